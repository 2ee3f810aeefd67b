/*
 * Abstract base type with no members, extended by AndroidViewModel.
 */
package androidx.lifecycle;

public abstract class ViewModel {
}
