/*
 * Hands out a new ViewModelFactory on each provideFactory call, reached through the static
 * Companion instance.
 */
package common;

import android.content.Context;

import viewmodels.ViewModelFactory;

public class ViewModelFactoryProvider {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ViewModelFactory provideFactory(Context context) {
            return new ViewModelFactory();
        }
    }
}
