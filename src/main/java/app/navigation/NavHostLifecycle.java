/*
 * Lets Kotlin code set the navigation library's internal host lifecycle by calling the setter's
 * JVM name from Java.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;

/**
 * Sets the lifecycle state of a NavController's host. The property is internal to navigation, so
 * Kotlin code outside it reaches the setter through this Java class.
 */
public final class NavHostLifecycle {
    /**
     * The class is for static use only; the private constructor blocks instances.
     */
    private NavHostLifecycle() {
    }

    public static void setHostState(NavController navController, Lifecycle.State state) {
        navController.setHostLifecycleState$navigation_runtime_release(state);
    }
}
