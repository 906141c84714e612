package androidx.databinding;

/**
 * Made by the data binding compiler in a Gradle build. Every binding adapter of this app is static,
 * so the component has no members.
 */
public interface DataBindingComponent {
}
