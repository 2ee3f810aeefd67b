/*
 * Holds its host activity, manager, tag, container id, view and arguments; the manager sets these
 * on add and clears the activity and manager on remove. The lifecycle hooks are empty for
 * subclasses to override. The manager calls onCreate, then onCreateView, and onViewCreated only
 * when a view was returned, with onDestroyView on removal only if a view exists.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/* Fragment: a piece of screen whose view a FragmentManager puts into a container of its activity. */
public class G {
    L a;
    FragmentManager b;
    String c;
    int d;
    View e;
    Bundle f;

    public L getActivity() {
        return a;
    }

    public L requireActivity() {
        // Throws whenever the fragment is not attached, for example before it is added or after
        // the manager removed it.
        if (a == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return a;
    }

    public Context getContext() {
        // Returns null while detached, unlike requireContext, which throws.
        return a;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public String getTag() {
        return c;
    }

    public FragmentManager getFragmentManager() {
        return b;
    }

    public View getView() {
        return e;
    }

    public Bundle getArguments() {
        return f;
    }

    public void setArguments(Bundle args) {
        f = args;
    }

    public boolean isAdded() {
        // True only between the manager's add and remove, since those set and clear a.
        return a != null;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }
}
