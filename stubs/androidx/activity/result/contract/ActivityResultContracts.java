// Stand-in for AndroidX Activity's ready contracts: a runtime permission request and picking content.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ActivityResultContracts {
    /** Asks for one permission; the answer is whether it was granted. */
    public static class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public void launch(Activity activity, int requestCode, String permission) {
            activity.requestPermissions(new String[]{permission}, requestCode);
        }

        @Override
        public Intent createIntent(Context context, String input) {
            // The permission is left out, unlike AndroidX, which adds it as an extra.
            return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS");
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            // Only the result code counts; AndroidX also reads the grant results.
            return resultCode == Activity.RESULT_OK;
        }
    }

    /** Picks content of a MIME type; the answer is its Uri, or null when nothing was picked. */
    public static class GetContent extends ActivityResultContract<String, Uri> {
        @Override
        public Intent createIntent(Context context, String mimeType) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType);
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        }
    }
}
