// Stand-in for noober BackgroundLibrary (not served by Maven Central). The app's layouts use none of
// its bl_* attributes, so injecting its layout factory changes nothing here.
package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

public final class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static LayoutInflater inject(Context context) {
        // Returns the context's inflater with no factory installed, while the library sets its own
        // layout factory on it.
        return LayoutInflater.from(context);
    }
}
