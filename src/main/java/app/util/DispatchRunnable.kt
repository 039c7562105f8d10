/*
 * A Runnable that chooses one of three tasks from type and casts its two untyped constructor
 * arguments to match. Type 0 reports a closed capture session to the callback held by a
 * state-callback executor wrapper. Type 1 waits for a deferrable surface's termination future and
 * then lowers the global use count, or logs and throws with the surface's state if that wait
 * fails. Any other type copies the clipboard's first text item into the edit text of a text input
 * layout.
 */
package app.util

import android.content.ClipboardManager
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.text.Editable
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat
import androidx.camera.core.Logger
import androidx.camera.core.impl.DeferrableSurface
import com.google.android.material.textfield.TextInputLayout
import qr.barcode.scanner.activities.CreatorQRActivity

class DispatchRunnable(
    val first: Any,
    val type: Int,
    val second: Any
) : Runnable {

    override fun run() {
        when(type){
            0-> {
                (first as CameraCaptureSessionCompat.StateCallbackExecutorWrapper).mWrappedCallback
                    .onClosed(second as CameraCaptureSession)
            }
            1-> {
                val NO_FUTURE = (first as DeferrableSurface)
                val cause = second as String
                try {
                    // get blocks until the surface's termination future completes, and each
                    // successful wait decrements USED_COUNT exactly once.
                    NO_FUTURE.mTerminationFuture.get()
                    NO_FUTURE.printGlobalDebugCounts(
                        DeferrableSurface.USED_COUNT.decrementAndGet(),
                        DeferrableSurface.TOTAL_COUNT.get(),
                        "Surface terminated"
                    )
                } catch (exception: Exception) {
                    // cause is a stack trace string supplied by whoever creates this runnable, and
                    // it is logged before the exception is thrown.
                    Logger.e(
                        "DeferrableSurface",
                        "Unexpected surface termination for $NO_FUTURE\nStack Trace:\n$cause"
                    )
                    // Closed state and use count are read under mLock, so the message
                    // shows a consistent pair.
                    synchronized(NO_FUTURE.mLock) {
                        // The exception escapes run, so it propagates on whatever thread executes
                        // this runnable, with the failed wait as its cause.
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, " + "use_count: %s] terminated with unexpected exception.",
                                NO_FUTURE,
                                NO_FUTURE.mClosed,
                                NO_FUTURE.mUseCount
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
            // The safe calls leave abc null when there is no primary clip or its first item has no
            // text, and in that case the field is left unchanged.
            val abc = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
            abc?.let {
                textInputLayout.editText?.text =
                    Editable.Factory.getInstance().newEditable(it)
            }
            }
        }



    }
}
