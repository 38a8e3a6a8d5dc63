// Replacement for androidx.databinding:viewbinding (ViewBinding, ViewBindings.findChildViewById), which the registry does not serve.
// Copied from shared/android-build/src/main/java/androidx/viewbinding/ViewBinding.java.
package androidx.viewbinding;

import android.view.View;

/** Stand-in: androidx.databinding:viewbinding is not served by this machine's registry. */
public interface ViewBinding {
    View getRoot();
}
