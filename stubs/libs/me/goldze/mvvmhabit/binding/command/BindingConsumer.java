// Stands in for the unserved me.goldze.mvvmhabit library: a command with one parameter.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
