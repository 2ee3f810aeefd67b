package javax.inject;

public interface a {
    Object get();
}
