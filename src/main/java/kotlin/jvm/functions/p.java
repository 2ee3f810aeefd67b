package kotlin.jvm.functions;

// A transform of a value, run as a suspended call
public interface p {
    Object invoke(Object value, Object continuation);
}
