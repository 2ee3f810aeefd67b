package kotlin.coroutines.jvm.internal;

// A continuation that a suspended call resumes
public interface h {
}
