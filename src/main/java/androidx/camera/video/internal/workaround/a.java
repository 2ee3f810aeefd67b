/*
 * Bundles five unrelated no-argument actions behind one Function0. The constructor stores a target
 * object and a case id, and each invoke switches on that id and casts the target to the type that
 * case needs. Case 0 reads a value through J, case 1 asks the Play Core update service to complete
 * an update, and case 2 builds a string from a package name. Case 3 returns the target as a View,
 * and every other id starts a player. A target of the wrong type for its id fails with
 * ClassCastException only when invoke runs.
 */
package androidx.camera.video.internal.workaround;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.camera.core.impl.J;
import androidx.fragment.app.L;

import com.google.android.gms.common.api.j;
import com.google.android.gms.tasks.h;
import com.google.android.play.core.appupdate.i;
import com.google.android.play.core.appupdate.internal.o;

import kotlin.Unit;

import unnamed.StringConcat;
import xyz.luan.audioplayers.player.g;
import xyz.luan.audioplayers.player.n;

public final class a implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch invoke runs; any id other than 0 to 3, negative ones included, falls to
     * the default branch.
     */
    public final int a_2;
    /**
     * The object each branch acts on; its runtime type must match the branch chosen by a_2.
     */
    public final Object b;

    public a(Object target, int id) {
        this.a_2 = id;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a_2) {
            case 0:
                // Takes field a_2 of the target, casts it to J and returns the result of m(34)
                // unchanged.
                return ((J) ((com.payu.gpay.intent.a) this.b).a_2).m(34);
            case 1:
                // A null manager makes this case do nothing and still return Unit.
                com.google.android.play.core.appupdate.d updateManager = ((de.ffuf.in_app_update.e) this.b).i_2;
                if (updateManager != null) {
                    String packageName = updateManager.c.getPackageName();
                    i updateService = updateManager.a_2;
                    o connection = updateService.a_2;
                    // With no connection, error code -9 is logged and handed to p wrapped in a j,
                    // and no request is posted.
                    if (connection == null) {
                        Object[] errorArgs = {-9};
                        androidx.media3.container.a logger = i.e;
                        // The message is formatted only when Log.ERROR is enabled for the tag.
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", androidx.media3.container.a.e(logger.a, "onError(%d)", errorArgs));
                        }
                        com.payu.upisdk.util.a.p(new j(-9));
                    } else {
                        Object[] logArgs = {packageName};
                        i.e.d("completeUpdate(%s)", logArgs);
                        // The same task is passed twice to each request, and the outer request
                        // wraps the inner one so that posting it through connection.a() runs the
                        // completeUpdate request.
                        h task = new h();
                        com.google.android.play.core.appupdate.e request = new com.google.android.play.core.appupdate.e(
                                updateService, task, task, packageName, 1);
                        com.google.android.play.core.appupdate.e postedRequest = new com.google.android.play.core.appupdate.e(
                                connection, task, task, request, 2);
                        connection.a().post(postedRequest);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                androidx.camera.core.imagecapture.j holder = (androidx.camera.core.imagecapture.j) this.b;
                // Prefers the L held in b_2 and falls back to a_2 only when b_2 is null. For
                // example, package com.example gives com.example.flutter.share_provider.
                Context context = (L) holder.b_2;
                if (context == null) {
                    context = (Context) holder.a_2;
                }
                return StringConcat.concat(context.getPackageName(), ".flutter.share_provider");
            case 3:
                return (View) this.b;
            default:
                n player = (n) this.b;
                // Starts the player only when flag n is set and e_2 is non-null; otherwise the
                // call does nothing.
                if (player.n) {
                    g mediaPlayer = player.e_2;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
