/*
 * A Runnable that picks one of four behaviours from the integer type and casts its two untyped
 * constructor arguments to match. Type 0 hands an image reader to its availability listener, and
 * type 1 runs a task on the current thread after applying a thread factory's priority and optional
 * StrictMode policy. Type 2 builds a CameraX preview and image analysis with a chosen resolution,
 * binds them to the activity's lifecycle, and wires up zoom, flash, touch and focus handling. Any
 * other type steps a zoom value up by 0.05 and passes it to a callback.
 */
package app.camera

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.Size
import androidx.camera.core.AndroidImageReaderProxy
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.impl.AnalyzerWrapper
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LensFacingCameraFilter
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.concurrent.CustomThreadFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref.FloatRef
import qr.barcode.scanner.MainActivity
import app.scanner.ScannerCallbacks
import scanner.CameraViewSetup
import scanner.FocusLayoutListener
import scanner.SizeComparator
import scanner.ViewFinderLayoutListener
import scanner.ViewFinderTouchListener

/**
 * The meaning of first and second depends on type, and a mismatched pair only fails when run is
 * called, with a ClassCastException.
 */
class CameraTaskRunnable(
    val first: Any,
    val type: Int,
    val second: Any
) : Runnable {

    override fun run() {
        when(type){
            0-> {
            (second as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(first as AndroidImageReaderProxy)
            }
            1-> {
                val threadFactory = (first as CustomThreadFactory)
                val runnable = second as Runnable
                // Priority and policy are set on the thread executing run, so they stay in force
                // for the runnable and for anything later run on that same thread.
                Process.setThreadPriority(threadFactory.priority)
                val policy = threadFactory.policy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            2-> {
                val cameraProviderFuture = first as ListenableFuture<*>
                val activity = second as MainActivity
                // get blocks until the provider future completes, so this branch stalls its thread
                // until the camera provider is ready.
                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                val preview = Preview.Builder().build()

                preview.setSurfaceProvider(activity.view.viewFinder.surfaceProvider)
                var widthHeight: Array<Size>?
                try {
                    val manager: CameraManager =
                        activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                    // Sizes come from the first camera id in the list, which need not be the
                    // camera the lens filter picks further down. An empty id list or a missing map
                    // throws here and is caught below.
                    val camId = manager.getCameraIdList()[0]
                    val characteristics: CameraCharacteristics =
                        manager.getCameraCharacteristics(camId)
                    val map = characteristics.get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                    )!!
                    // Fails when no size is offered, which leaves the list empty
                    map.getOutputSizes(SurfaceTexture::class.java)[0]
                    // Log every size the camera offers for a preview surface
                    val listResolutions = map.getOutputSizes(SurfaceTexture::class.java)
                    for (d in listResolutions) {
                        Log.i("myLogs", "imageDimension $d")
                    }
                    widthHeight = map.getOutputSizes(
                        SurfaceTexture::class.java
                    )
                } catch (e: Exception) {
                    // Any failure leaves widthHeight null, and the target resolution then falls
                    // back to 2000 on both sides.
                    FirebaseCrashlytics.getInstance().recordException(e);widthHeight = null
                }
                if (widthHeight != null && widthHeight.size > 1) {
                    // Sorting only happens for two or more sizes, and the resulting order comes
                    // from SizeComparator.
                    Arrays.sort(widthHeight, SizeComparator<Size>())
                }
                var smallestResolution = widthHeight?.last()
                // Prefer the last size that is between 700 and 2000 pixels wide
                widthHeight?.forEach{
                    // Later matches overwrite earlier ones. For example, with widths ordered 3840,
                    // 1920, 1280, 640, the loop ends on 1280, and it keeps the last element from
                    // above if no width is in range.
                    if(it.width>=700 && it.width < 2001){
                        smallestResolution = it
                    }
                }

                // smallestResolution is always one of the sizes in widthHeight, so this list holds
                // at least that size whenever widthHeight is non-null.
                val widthHeight1 = widthHeight?.let { sizes ->
                    val sameWidth = mutableListOf<Size>()
                    sizes.forEach{
                        if(it.width == smallestResolution?.width){
                            sameWidth.add(it)
                        }
                    }
                    sameWidth
                }

                // Among the sizes of that width, take one with the most common height
                if (widthHeight1 != null) {
                    // For example, with sizes of width 1920 and heights 1080, 1080 and 1440, the
                    // groups are {1080: 2, 1440: 1} and a 1920x1080 size is chosen. On a tie,
                    // maxBy keeps the first group in iteration order.
                    val mostCommon = widthHeight1.groupBy { it.height }.maxBy { it.value.size }.value
                    val candidate = mostCommon.firstOrNull()
                    if (candidate != null) {
                        smallestResolution = candidate
                    }
                }

                val analysisBuilder = ImageAnalysis.Builder()
                analysisBuilder.mMutableConfig.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0)
                // Width and height are swapped, so a chosen 1920x1080 becomes a target of
                // 1080x1920.
                val targetResolution = Size(smallestResolution?.height?:2000,smallestResolution?.width?:2000)
                analysisBuilder.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, targetResolution)
                val options = analysisBuilder.mMutableConfig
                var aspectRatio: Any? = null
                // Only the target resolution has been inserted, so this lookup normally throws
                // IllegalArgumentException for the absent aspect ratio, and the error is
                // swallowed, leaving null. The throw below fires only if both options are present.
                try {
                    aspectRatio = options.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO)
                } catch (e: IllegalArgumentException) {
                }
                if (aspectRatio != null) {
                    var resolution: Any? = null
                    try {
                        resolution = options.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION)
                    } catch (e: IllegalArgumentException) {
                    }
                    if (resolution != null) {
                        throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
                    }
                }
                val imageAnalysis = ImageAnalysis(ImageAnalysisConfig(MutableOptionsBundle.from(analysisBuilder.mMutableConfig)))

                val executor = activity.cameraExecutor
                val analyzer = ScannerCallbacks(4, activity)
                // The analyzer is installed by writing internal fields directly. The wrapped
                // analyzer and executor are set under the inner lock, and the state change and
                // notifyState run only for the first subscription.
                synchronized(imageAnalysis.mAnalysisLock) {
                    val analyzerHolder = imageAnalysis.mImageAnalysisAbstractAnalyzer
                    val wrappedAnalyzer = AnalyzerWrapper(analyzer)
                    synchronized(analyzerHolder.mAnalyzerLock) {
                        analyzerHolder.mSubscribedAnalyzer = wrappedAnalyzer
                        analyzerHolder.mUserExecutor = executor
                    }
                    if (imageAnalysis.mSubscribedAnalyzer == null) {
                        imageAnalysis.mState = 1
                        imageAnalysis.notifyState()
                    }
                    // This field is assigned after the null check so that the check still sees the
                    // previous subscriber.
                    imageAnalysis.mSubscribedAnalyzer = analyzer
                }

                val cameraFilters = LinkedHashSet<CameraFilter>()
                cameraFilters.add(LensFacingCameraFilter(1))
                val cameraSelector = CameraSelector(cameraFilters)

                try {
                    // unbindAll runs first so use cases from an earlier run are not left bound
                    // alongside the new preview and analysis. A binding failure is caught below.
                    cameraProvider.unbindAll()
                    val camera = cameraProvider.bindToLifecycle(
                        activity,
                        cameraSelector,
                        preview,
                        imageAnalysis
                    )
                    MainActivity.attachZoomListeners(activity.view, CameraViewSetup(activity, camera))
                    activity.updateFlashControls(camera)
                    val sp = activity.getSharedPreferences("settings", 0)

                    // The view finder may not be laid out yet
                    val viewFinder = activity.view.viewFinder
                    // A zero measured size means the view has not been laid out yet. In that case
                    // the same preferences, activity and camera are passed to a global layout
                    // listener instead.
                    if (viewFinder.measuredWidth > 0 && viewFinder.measuredHeight > 0) {
                        activity.view.viewFinder.setOnTouchListener(ViewFinderTouchListener(sp, activity, camera))
                    } else {
                        viewFinder.viewTreeObserver
                            .addOnGlobalLayoutListener(ViewFinderLayoutListener(viewFinder, activity, sp, camera))
                    }

                    // Centre focus runs when tapToFocus is unset, because the default is true.
                    if (sp.getBoolean("tapToFocus", true)) {
                        val focusView = activity.view.viewFinder
                        if (focusView.measuredWidth > 0 && focusView.measuredHeight > 0) {
                            // Focus on the centre of the view finder
                            val afPoint = SurfaceOrientedMeteringPointFactory(1.0f, 1.0f).createPoint(0.5f, 0.5f)
                            val focusBuilder = FocusMeteringAction.Builder(afPoint)
                            // Converting milliseconds to milliseconds leaves 2000 unchanged, so
                            // metering auto-cancels after two seconds.
                            focusBuilder.mAutoCancelDurationInMillis = TimeUnit.MILLISECONDS.toMillis(2000L)
                            val focusAction = FocusMeteringAction(focusBuilder)
                            camera.cameraControl.startFocusAndMetering(focusAction)
                        } else {
                            focusView.viewTreeObserver.addOnGlobalLayoutListener(FocusLayoutListener(focusView, camera))
                        }
                    }
                    // The default of 0 means no value has been stored yet, so the first-open time
                    // is written only once.
                    if (sp.getLong("first_open", 0) == 0L) {
                        sp.edit().putLong("first_open", System.currentTimeMillis()).apply()
                    }

                } catch (e: Exception) {
                    // The error is recorded and logged but not rethrown, so the activity keeps
                    // running without bound camera use cases.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Log.e("myLogs", "Use case binding failed", e)
                }
            }
            else->{
                // This branch handles every type other than 0, 1 and 2.
                val mZoomState = first as FloatRef
                val onZoomChange = second as (Float) -> Any?

                if (mZoomState.element < 1.0f) {
                    // For example, 0.97 becomes 1.02 and is then clamped to 1.0 below, while 1.0
                    // stays unchanged. The callback gets the value in every case.
                    mZoomState.element += 0.05f
                }

                if(mZoomState.element > 1.0f){
                    mZoomState.element = 1.0f
                }

                onZoomChange(mZoomState.element)
            }
        }



    }
}
