/*
 * Dialog click handler that launches a resolution intent with request code 2. In mode 0 the launch
 * goes through a GoogleApiActivity, and in any other mode through the fragment's manager and
 * result launcher. The dialog is dismissed in a finally block, whether or not the launch works. An
 * ActivityNotFoundException is logged rather than passed on.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zzd;

public final class DialogRedirect implements DialogInterface.OnClickListener {
   public final int mode;
   public final Intent intent;
   public final Object host;

   public DialogRedirect(Intent intent, Object host, int mode) {
      this.mode = mode;
      this.intent = intent;
      this.host = host;
   }

   public final void startResolution() {
      switch (this.mode) {
         case 0: {
            Intent intent = this.intent;
            // A null intent does nothing in either mode.
            if (intent != null) {
               GoogleApiActivity activity = (GoogleApiActivity)this.host;
               activity.startActivityForResult(intent, 2);
            }

            return;
         }
         default: {
            Intent intent = this.intent;
            if (intent != null) {
               FragmentBase fragment = (zzd)this.host;
               // A fragment without a host cannot start activities, so StateErrors.fail is called
               // and nothing is launched.
               if (fragment.host == null) {
                  StateErrors.fail(Texts.concat("Fragment ", fragment, " not attached to Activity"));
                  return;
               }

               FragmentManager fm = fragment.requireManager();
               // Without a result launcher the request code cannot be tracked, so this fails as
               // well.
               if (fm.resultLauncher == null) {
                  fm.host.getClass();
                  StateErrors.fail("Starting activity with a requestCode requires a FragmentActivity host");
                  return;
               }

               // The fragment's who and code 2 are queued before the launch, pairing the pending
               // request with this fragment.
               String who = fragment.who;
               StartActivityRequest request = new StartActivityRequest();
               request.who = who;
               request.requestCode = 2;
               fm.pendingLaunches.addLast(request);
               fm.resultLauncher.launch(intent);
            }
         }
      }
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      try {
         this.startResolution();
      } catch (ActivityNotFoundException e) {
         // Builds whose fingerprint contains generic get a longer message that points to emulators
         // lacking the Play Store.
         String message = Build.FINGERPRINT.contains("generic")
            ? "Failed to start resolution intent. This may occur when resolving Google Play services connection issues on emulators with Google APIs but not Google Play Store."
            : "Failed to start resolution intent.";
         Log.e("DialogRedirect", message, e);
      } finally {
         dialog.dismiss();
      }
   }
}
