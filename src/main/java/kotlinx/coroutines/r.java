package kotlinx.coroutines;

// A dispatcher, itself an element of a context
public abstract class r implements kotlin.coroutines.i {
    public abstract boolean isDispatchNeeded(kotlin.coroutines.k context);

    public abstract void dispatch(kotlin.coroutines.k context, Runnable block);
}
