// Stands in for the unserved me.goldze.mvvmhabit library: a command without a parameter.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
