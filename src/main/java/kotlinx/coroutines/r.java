package kotlinx.coroutines;

// A dispatcher, itself an element of a context
public abstract class r implements kotlin.coroutines.i {
    // Every dispatcher has the interceptor's key, so a context holds one
    @Override
    public Object key() {
        return r.class;
    }

    public abstract boolean isDispatchNeeded(kotlin.coroutines.k context);

    public abstract void dispatch(kotlin.coroutines.k context, Runnable block);
}
