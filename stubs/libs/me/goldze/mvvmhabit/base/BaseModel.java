// Stands in for the unserved me.goldze.mvvmhabit library: the model type a view model may hold.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
