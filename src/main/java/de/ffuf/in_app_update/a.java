/*
 * Interface whose j receives an e and whose p returns an Activity.
 */
package de.ffuf.in_app_update;

import android.app.Activity;

public interface a {
    void j(e plugin);

    Activity p();
}
