package app.util

import android.content.ClipboardManager
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import qr.barcode.scanner.activities.CreatorQRActivity
import app.camera.t0_2
import y.z_2

/**
 * The type selects the action and fixes what first and second must be; a mismatched pair fails
 * with a ClassCastException when run.
 */
class DispatchRunnable(
    val first: Any,
    val type: Int,
    val second: Any
) : Runnable {

    override fun run() {
        when(type){
            0-> {
                (first as g_2.c_2).a.onClosed(second as CameraCaptureSession)
            }
            1-> {
                val NO_FUTURE = (first as z_2)
                val cause = second as String
                try {
                    // Waits on the future; if it completes normally the use count is decremented,
                    // and any exception it throws goes to the catch block instead.
                    NO_FUTURE.e.get()
                    NO_FUTURE.f(
                        z_2.l.decrementAndGet(),
                        z_2.k.get(),
                        "Surface terminated"
                    )
                } catch (exception: Exception) {
                    t0_2.b(
                        "DeferrableSurface",
                        "Unexpected surface termination for $NO_FUTURE\nStack Trace:\n$cause"
                    )
                    // Closed state and use count are read under the lock on a, so the message
                    // shows a consistent pair.
                    synchronized(NO_FUTURE.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, " + "use_count: %s] terminated with unexpected exception.",
                                NO_FUTURE,
                                NO_FUTURE.c,
                                NO_FUTURE.b
                            ),
                            exception
                        )
                    }
                }

            }
            else-> {
            val editText = first as CreatorQRActivity
            val textInputLayout = second as TextInputLayout
            val clipboard = editText.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only the first clip item is used; an empty clipboard or a non-text item gives null
            // and leaves the field unchanged.
            val abc = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
            abc?.let {
                textInputLayout.editText?.text =
                    Editable.Factory.getInstance().newEditable(it)
            }
            }
        }



    }
}
