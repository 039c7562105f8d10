// Stand-in: AndroidX's permission-request contract under the name the scanner screen uses.
package d;

import androidx.activity.result.contract.ActivityResultContracts;

public final class d_2 extends ActivityResultContracts.RequestPermission {
}
