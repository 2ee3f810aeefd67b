package kotlinx.coroutines.flow;

// A stream of values
public interface d {
}
