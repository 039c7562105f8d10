// Stand-in: AndroidX's get-content contract under the name the scanner screen uses.
package d;

import androidx.activity.result.contract.ActivityResultContracts;

public final class b_2 extends ActivityResultContracts.GetContent {
}
