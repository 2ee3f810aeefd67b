/*
 * Broadcast receiver for two actions: one checks that the bundled baseline profile asset exists,
 * and the other writes or deletes a skip marker file in the app's files directory. Each outcome
 * becomes a numeric code with an optional exception, and any other action reports nothing.
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;

// Answers profile-install and skip-file requests; the result goes through g.f to the result code
public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        androidx.work.impl.utils.g result = new androidx.work.impl.utils.g(this, 0);
        String action = intent.getAction();
        if ("androidx.profileinstaller.action.INSTALL_PROFILE".equals(action)) {
            try {
                // Opening and closing the asset only tests that it exists; a missing asset throws
                // IOException, which yields code 6 with the cause.
                context.getAssets().open("dexopt/baseline.prof").close();
                // The bundled profile is not transcoded here
                result.f(5, null);
            } catch (IOException missing) {
                result.f(6, missing);
            }
        } else if ("androidx.profileinstaller.action.SKIP_FILE".equals(action)) {
            File skipFile = new File(context.getFilesDir(), "profileinstaller_skip");
            // An absent extra gives null, which matches neither operation, so nothing is reported.
            String operation = intent.getStringExtra("EXTRA_SKIP_FILE_OPERATION");
            if ("WRITE_SKIP_FILE".equals(operation)) {
                try {
                    // createNewFile returns false when the file already exists, and code 10 is
                    // reported in that case too.
                    skipFile.createNewFile();
                    result.f(10, null);
                } catch (IOException failure) {
                    result.f(7, failure);
                }
            } else if ("DELETE_SKIP_FILE".equals(operation)) {
                // The delete result is not checked, so code 11 follows whether or not a file was
                // removed.
                skipFile.delete();
                result.f(11, null);
            }
        }
    }
}
