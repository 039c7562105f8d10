/*
 * Bundles several pieces behind one class: ordered tables of Android attribute ids and event-name
 * strings, thin adapters for four interfaces, a builder that picks camera workarounds from the
 * device's Build fields and camera characteristics, and a complete QR code writer. The writer runs
 * in one pass per call. It picks an encoding mode and turns the text into header and data bits,
 * then chooses the smallest version that fits and pads to capacity. It splits the bytes into
 * Reed-Solomon blocks, interleaves them, scores all eight masks, and scales the chosen module grid
 * onto a BitMatrix. No mutable state is shared between calls; every method works only on its
 * arguments and static constants.
 */
package qr.encoder;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import com.google.android.gms.internal.measurement.qa_2;

import common.BitArray;

import app.util.CameraCharacteristicsWrapper;

import components.ComponentContainer;
import components.ComponentFactory;

import decoder.ErrorCorrectionLevel;
import decoder.Version;

import dependency.Dependency;

import encoder.BlockPair;
import encoder.MaskUtil;
import encoder.MatrixUtil;
import encoder.QrTables;

import enums.EnumOrdinals;

import instance.ComponentInstance;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import quirks.WorkaroundBackCameraModels;
import quirks.WorkaroundDeviceList;
import quirks.WorkaroundLegacyCapture;
import quirks.WorkaroundLegacyDevice;
import quirks.WorkaroundMotorola;
import quirks.WorkaroundSamsungBack;
import quirks.WorkaroundSamsungBackModels;
import quirks.WorkaroundSamsungFront;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import supplier.Supplier;
import supplier.SupplierHolder;

import app.events.Transformer;

import workarounds.CameraWorkarounds;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.WriterException;
import zxing.Writer;

/**
 * Declares no instance fields, so every method's result depends only on its arguments and static
 * data. Each interface method stands alone: encode calls none of get, create or apply, and its
 * only helper call is rethrow at the end.
 */
public class QrCodeEncoder implements Transformer, ComponentFactory, Writer, Supplier {
    /**
     * Each int[] lists attribute resource ids in a fixed order, mixing platform ids from
     * android.R.attr with app ids from the generated R.attr class. Any code that reads styled
     * values by position relies on this order, so inserting or reordering an entry shifts the
     * index of every later attribute in that array.
     */
    public static final int[] ATTRS_APPBARLAYOUT_LAYOUT = {qr.code.scanner.qr.generator.R.attr.layout_scrollEffect, qr.code.scanner.qr.generator.R.attr.layout_scrollFlags, qr.code.scanner.qr.generator.R.attr.layout_scrollInterpolator};
    /**
     * Twenty-four ids: the first three come from the platform and the rest from the app's R class.
     * Names that recur across arrays, such as shapeAppearance, backgroundTint and elevation, are
     * separate entries in each array and sit at different positions in each.
     */
    public static final int[] ATTRS_BOTTOM_SHEET_BEHAVIOR = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, qr.code.scanner.qr.generator.R.attr.backgroundTint, qr.code.scanner.qr.generator.R.attr.behavior_draggable, qr.code.scanner.qr.generator.R.attr.behavior_expandedOffset, qr.code.scanner.qr.generator.R.attr.behavior_fitToContents, qr.code.scanner.qr.generator.R.attr.behavior_halfExpandedRatio, qr.code.scanner.qr.generator.R.attr.behavior_hideable, qr.code.scanner.qr.generator.R.attr.behavior_peekHeight, qr.code.scanner.qr.generator.R.attr.behavior_saveFlags, qr.code.scanner.qr.generator.R.attr.behavior_significantVelocityThreshold, qr.code.scanner.qr.generator.R.attr.behavior_skipCollapsed, qr.code.scanner.qr.generator.R.attr.gestureInsetBottomIgnored, qr.code.scanner.qr.generator.R.attr.marginLeftSystemWindowInsets, qr.code.scanner.qr.generator.R.attr.marginRightSystemWindowInsets, qr.code.scanner.qr.generator.R.attr.marginTopSystemWindowInsets, qr.code.scanner.qr.generator.R.attr.paddingBottomSystemWindowInsets, qr.code.scanner.qr.generator.R.attr.paddingLeftSystemWindowInsets, qr.code.scanner.qr.generator.R.attr.paddingRightSystemWindowInsets, qr.code.scanner.qr.generator.R.attr.paddingTopSystemWindowInsets, qr.code.scanner.qr.generator.R.attr.shapeAppearance, qr.code.scanner.qr.generator.R.attr.shapeAppearanceOverlay, qr.code.scanner.qr.generator.R.attr.shouldRemoveExpandedCorners};
    public static final int[] ATTRS_CARD_VIEW = {android.R.attr.minWidth, android.R.attr.minHeight, qr.code.scanner.qr.generator.R.attr.cardBackgroundColor, qr.code.scanner.qr.generator.R.attr.cardCornerRadius, qr.code.scanner.qr.generator.R.attr.cardElevation, qr.code.scanner.qr.generator.R.attr.cardMaxElevation, qr.code.scanner.qr.generator.R.attr.cardPreventCornerOverlap, qr.code.scanner.qr.generator.R.attr.cardUseCompatPadding, qr.code.scanner.qr.generator.R.attr.contentPadding, qr.code.scanner.qr.generator.R.attr.contentPaddingBottom, qr.code.scanner.qr.generator.R.attr.contentPaddingLeft, qr.code.scanner.qr.generator.R.attr.contentPaddingRight, qr.code.scanner.qr.generator.R.attr.contentPaddingTop};
    public static final int[] ATTRS_CHIP = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, qr.code.scanner.qr.generator.R.attr.checkedIcon, qr.code.scanner.qr.generator.R.attr.checkedIconEnabled, qr.code.scanner.qr.generator.R.attr.checkedIconTint, qr.code.scanner.qr.generator.R.attr.checkedIconVisible, qr.code.scanner.qr.generator.R.attr.chipBackgroundColor, qr.code.scanner.qr.generator.R.attr.chipCornerRadius, qr.code.scanner.qr.generator.R.attr.chipEndPadding, qr.code.scanner.qr.generator.R.attr.chipIcon, qr.code.scanner.qr.generator.R.attr.chipIconEnabled, qr.code.scanner.qr.generator.R.attr.chipIconSize, qr.code.scanner.qr.generator.R.attr.chipIconTint, qr.code.scanner.qr.generator.R.attr.chipIconVisible, qr.code.scanner.qr.generator.R.attr.chipMinHeight, qr.code.scanner.qr.generator.R.attr.chipMinTouchTargetSize, qr.code.scanner.qr.generator.R.attr.chipStartPadding, qr.code.scanner.qr.generator.R.attr.chipStrokeColor, qr.code.scanner.qr.generator.R.attr.chipStrokeWidth, qr.code.scanner.qr.generator.R.attr.chipSurfaceColor, qr.code.scanner.qr.generator.R.attr.closeIcon, qr.code.scanner.qr.generator.R.attr.closeIconEnabled, qr.code.scanner.qr.generator.R.attr.closeIconEndPadding, qr.code.scanner.qr.generator.R.attr.closeIconSize, qr.code.scanner.qr.generator.R.attr.closeIconStartPadding, qr.code.scanner.qr.generator.R.attr.closeIconTint, qr.code.scanner.qr.generator.R.attr.closeIconVisible, qr.code.scanner.qr.generator.R.attr.ensureMinTouchTargetSize, qr.code.scanner.qr.generator.R.attr.hideMotionSpec, qr.code.scanner.qr.generator.R.attr.iconEndPadding, qr.code.scanner.qr.generator.R.attr.iconStartPadding, qr.code.scanner.qr.generator.R.attr.rippleColor, qr.code.scanner.qr.generator.R.attr.shapeAppearance, qr.code.scanner.qr.generator.R.attr.shapeAppearanceOverlay, qr.code.scanner.qr.generator.R.attr.showMotionSpec, qr.code.scanner.qr.generator.R.attr.textEndPadding, qr.code.scanner.qr.generator.R.attr.textStartPadding};
    public static final int[] ATTRS_CLOCK_FACE_VIEW = {qr.code.scanner.qr.generator.R.attr.clockFaceBackgroundColor, qr.code.scanner.qr.generator.R.attr.clockNumberTextColor};
    public static final int[] ATTRS_CLOCK_HAND_VIEW = {qr.code.scanner.qr.generator.R.attr.clockHandColor, qr.code.scanner.qr.generator.R.attr.materialCircleRadius, qr.code.scanner.qr.generator.R.attr.selectorSize};
    public static final int[] ATTRS_EXTENDED_FAB_BEHAVIOR = {qr.code.scanner.qr.generator.R.attr.behavior_autoHide, qr.code.scanner.qr.generator.R.attr.behavior_autoShrink};
    public static final int[] ATTRS_FLOATING_ACTION_BUTTON = {android.R.attr.enabled, qr.code.scanner.qr.generator.R.attr.backgroundTint, qr.code.scanner.qr.generator.R.attr.backgroundTintMode, qr.code.scanner.qr.generator.R.attr.borderWidth, qr.code.scanner.qr.generator.R.attr.elevation, qr.code.scanner.qr.generator.R.attr.ensureMinTouchTargetSize, qr.code.scanner.qr.generator.R.attr.fabCustomSize, qr.code.scanner.qr.generator.R.attr.fabSize, qr.code.scanner.qr.generator.R.attr.hideMotionSpec, qr.code.scanner.qr.generator.R.attr.hoveredFocusedTranslationZ, qr.code.scanner.qr.generator.R.attr.maxImageSize, qr.code.scanner.qr.generator.R.attr.pressedTranslationZ, qr.code.scanner.qr.generator.R.attr.rippleColor, qr.code.scanner.qr.generator.R.attr.shapeAppearance, qr.code.scanner.qr.generator.R.attr.shapeAppearanceOverlay, qr.code.scanner.qr.generator.R.attr.showMotionSpec, qr.code.scanner.qr.generator.R.attr.useCompatPadding};
    /**
     * Holds only the first id of ATTRS_EXTENDED_FAB_BEHAVIOR, so index 0 means the same attribute
     * in both arrays but the arrays are distinct objects.
     */
    public static final int[] ATTRS_FAB_BEHAVIOR_AUTO_HIDE = {qr.code.scanner.qr.generator.R.attr.behavior_autoHide};
    public static final int[] ATTRS_FOREGROUND_LAYOUT = {android.R.attr.foreground, android.R.attr.foregroundGravity, qr.code.scanner.qr.generator.R.attr.foregroundInsidePadding};
    public static final int[] ATTRS_INSET_DRAWABLE = {qr.code.scanner.qr.generator.R.attr.backgroundInsetBottom, qr.code.scanner.qr.generator.R.attr.backgroundInsetEnd, qr.code.scanner.qr.generator.R.attr.backgroundInsetStart, qr.code.scanner.qr.generator.R.attr.backgroundInsetTop};
    public static final int[] ATTRS_AUTO_COMPLETE_VIEW = {android.R.attr.inputType, android.R.attr.popupElevation, qr.code.scanner.qr.generator.R.attr.simpleItemLayout, qr.code.scanner.qr.generator.R.attr.simpleItemSelectedColor, qr.code.scanner.qr.generator.R.attr.simpleItemSelectedRippleColor, qr.code.scanner.qr.generator.R.attr.simpleItems};
    public static final int[] ATTRS_MATERIAL_BUTTON = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, qr.code.scanner.qr.generator.R.attr.backgroundTint, qr.code.scanner.qr.generator.R.attr.backgroundTintMode, qr.code.scanner.qr.generator.R.attr.cornerRadius, qr.code.scanner.qr.generator.R.attr.elevation, qr.code.scanner.qr.generator.R.attr.icon, qr.code.scanner.qr.generator.R.attr.iconGravity, qr.code.scanner.qr.generator.R.attr.iconPadding, qr.code.scanner.qr.generator.R.attr.iconSize, qr.code.scanner.qr.generator.R.attr.iconTint, qr.code.scanner.qr.generator.R.attr.iconTintMode, qr.code.scanner.qr.generator.R.attr.rippleColor, qr.code.scanner.qr.generator.R.attr.shapeAppearance, qr.code.scanner.qr.generator.R.attr.shapeAppearanceOverlay, qr.code.scanner.qr.generator.R.attr.strokeColor, qr.code.scanner.qr.generator.R.attr.strokeWidth, qr.code.scanner.qr.generator.R.attr.toggleCheckedStateOnClick};
    public static final int[] ATTRS_BUTTON_TOGGLE_GROUP = {android.R.attr.enabled, qr.code.scanner.qr.generator.R.attr.checkedButton, qr.code.scanner.qr.generator.R.attr.selectionRequired, qr.code.scanner.qr.generator.R.attr.singleSelection};
    public static final int[] ATTRS_MATERIAL_CALENDAR = {android.R.attr.windowFullscreen, qr.code.scanner.qr.generator.R.attr.dayInvalidStyle, qr.code.scanner.qr.generator.R.attr.daySelectedStyle, qr.code.scanner.qr.generator.R.attr.dayStyle, qr.code.scanner.qr.generator.R.attr.dayTodayStyle, qr.code.scanner.qr.generator.R.attr.nestedScrollable, qr.code.scanner.qr.generator.R.attr.rangeFillColor, qr.code.scanner.qr.generator.R.attr.yearSelectedStyle, qr.code.scanner.qr.generator.R.attr.yearStyle, qr.code.scanner.qr.generator.R.attr.yearTodayStyle};
    public static final int[] ATTRS_MATERIAL_ITEM = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, qr.code.scanner.qr.generator.R.attr.itemFillColor, qr.code.scanner.qr.generator.R.attr.itemShapeAppearance, qr.code.scanner.qr.generator.R.attr.itemShapeAppearanceOverlay, qr.code.scanner.qr.generator.R.attr.itemStrokeColor, qr.code.scanner.qr.generator.R.attr.itemStrokeWidth, qr.code.scanner.qr.generator.R.attr.itemTextColor};
    public static final int[] ATTRS_MATERIAL_CARD = {android.R.attr.checkable, qr.code.scanner.qr.generator.R.attr.cardForegroundColor, qr.code.scanner.qr.generator.R.attr.checkedIcon, qr.code.scanner.qr.generator.R.attr.checkedIconGravity, qr.code.scanner.qr.generator.R.attr.checkedIconMargin, qr.code.scanner.qr.generator.R.attr.checkedIconSize, qr.code.scanner.qr.generator.R.attr.checkedIconTint, qr.code.scanner.qr.generator.R.attr.rippleColor, qr.code.scanner.qr.generator.R.attr.shapeAppearance, qr.code.scanner.qr.generator.R.attr.shapeAppearanceOverlay, qr.code.scanner.qr.generator.R.attr.state_dragged, qr.code.scanner.qr.generator.R.attr.strokeColor, qr.code.scanner.qr.generator.R.attr.strokeWidth};
    public static final int[] ATTRS_MATERIAL_CHECKBOX = {android.R.attr.button, qr.code.scanner.qr.generator.R.attr.buttonCompat, qr.code.scanner.qr.generator.R.attr.buttonIcon, qr.code.scanner.qr.generator.R.attr.buttonIconTint, qr.code.scanner.qr.generator.R.attr.buttonIconTintMode, qr.code.scanner.qr.generator.R.attr.buttonTint, qr.code.scanner.qr.generator.R.attr.centerIfNoTextEnabled, qr.code.scanner.qr.generator.R.attr.checkedState, qr.code.scanner.qr.generator.R.attr.errorAccessibilityLabel, qr.code.scanner.qr.generator.R.attr.errorShown, qr.code.scanner.qr.generator.R.attr.useMaterialThemeColors};
    public static final int[] ATTRS_MATERIAL_DIVIDER = {qr.code.scanner.qr.generator.R.attr.dividerColor, qr.code.scanner.qr.generator.R.attr.dividerInsetEnd, qr.code.scanner.qr.generator.R.attr.dividerInsetStart, qr.code.scanner.qr.generator.R.attr.dividerThickness, qr.code.scanner.qr.generator.R.attr.lastItemDecorated};
    public static final int[] ATTRS_MATERIAL_CHECKABLE = {qr.code.scanner.qr.generator.R.attr.buttonTint, qr.code.scanner.qr.generator.R.attr.useMaterialThemeColors};
    public static final int[] ATTRS_SHAPE = {qr.code.scanner.qr.generator.R.attr.shapeAppearance, qr.code.scanner.qr.generator.R.attr.shapeAppearanceOverlay};
    public static final int[] ATTRS_LINE_SPACING_TEXT = {android.R.attr.letterSpacing, android.R.attr.lineHeight, qr.code.scanner.qr.generator.R.attr.lineHeight};
    public static final int[] ATTRS_TEXT_APPEARANCE_LINE_HEIGHT = {android.R.attr.textAppearance, android.R.attr.lineHeight, qr.code.scanner.qr.generator.R.attr.lineHeight};
    public static final int[] ATTRS_MATERIAL_TOOLBAR = {qr.code.scanner.qr.generator.R.attr.logoAdjustViewBounds, qr.code.scanner.qr.generator.R.attr.logoScaleType, qr.code.scanner.qr.generator.R.attr.navigationIconTint, qr.code.scanner.qr.generator.R.attr.subtitleCentered, qr.code.scanner.qr.generator.R.attr.titleCentered};
    /**
     * Single-element array: the only valid position is 0.
     */
    public static final int[] ATTRS_MATERIAL_CIRCLE = {qr.code.scanner.qr.generator.R.attr.materialCircleRadius};
    public static final int[] ATTRS_OVERLAP_TOP = {qr.code.scanner.qr.generator.R.attr.behavior_overlapTop};
    public static final int[] ATTRS_SHAPE_CORNERS = {qr.code.scanner.qr.generator.R.attr.cornerFamily, qr.code.scanner.qr.generator.R.attr.cornerFamilyBottomLeft, qr.code.scanner.qr.generator.R.attr.cornerFamilyBottomRight, qr.code.scanner.qr.generator.R.attr.cornerFamilyTopLeft, qr.code.scanner.qr.generator.R.attr.cornerFamilyTopRight, qr.code.scanner.qr.generator.R.attr.cornerSize, qr.code.scanner.qr.generator.R.attr.cornerSizeBottomLeft, qr.code.scanner.qr.generator.R.attr.cornerSizeBottomRight, qr.code.scanner.qr.generator.R.attr.cornerSizeTopLeft, qr.code.scanner.qr.generator.R.attr.cornerSizeTopRight};
    public static final int[] ATTRS_SHAPEABLE_VIEW = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, qr.code.scanner.qr.generator.R.attr.backgroundTint, qr.code.scanner.qr.generator.R.attr.behavior_draggable, qr.code.scanner.qr.generator.R.attr.coplanarSiblingViewId, qr.code.scanner.qr.generator.R.attr.shapeAppearance, qr.code.scanner.qr.generator.R.attr.shapeAppearanceOverlay};
    public static final int[] ATTRS_SLIDER = {android.R.attr.enabled, android.R.attr.value, android.R.attr.stepSize, android.R.attr.valueFrom, android.R.attr.valueTo, qr.code.scanner.qr.generator.R.attr.haloColor, qr.code.scanner.qr.generator.R.attr.haloRadius, qr.code.scanner.qr.generator.R.attr.labelBehavior, qr.code.scanner.qr.generator.R.attr.labelStyle, qr.code.scanner.qr.generator.R.attr.minTouchTargetSize, qr.code.scanner.qr.generator.R.attr.thumbColor, qr.code.scanner.qr.generator.R.attr.thumbElevation, qr.code.scanner.qr.generator.R.attr.thumbRadius, qr.code.scanner.qr.generator.R.attr.thumbStrokeColor, qr.code.scanner.qr.generator.R.attr.thumbStrokeWidth, qr.code.scanner.qr.generator.R.attr.tickColor, qr.code.scanner.qr.generator.R.attr.tickColorActive, qr.code.scanner.qr.generator.R.attr.tickColorInactive, qr.code.scanner.qr.generator.R.attr.tickVisible, qr.code.scanner.qr.generator.R.attr.trackColor, qr.code.scanner.qr.generator.R.attr.trackColorActive, qr.code.scanner.qr.generator.R.attr.trackColorInactive, qr.code.scanner.qr.generator.R.attr.trackHeight};
    public static final int[] ATTRS_SNACKBAR = {android.R.attr.maxWidth, qr.code.scanner.qr.generator.R.attr.actionTextColorAlpha, qr.code.scanner.qr.generator.R.attr.animationMode, qr.code.scanner.qr.generator.R.attr.backgroundOverlayColorAlpha, qr.code.scanner.qr.generator.R.attr.backgroundTint, qr.code.scanner.qr.generator.R.attr.backgroundTintMode, qr.code.scanner.qr.generator.R.attr.elevation, qr.code.scanner.qr.generator.R.attr.maxActionInlineWidth, qr.code.scanner.qr.generator.R.attr.shapeAppearance, qr.code.scanner.qr.generator.R.attr.shapeAppearanceOverlay};
    public static final int[] ATTRS_THEME_COLORS = {qr.code.scanner.qr.generator.R.attr.useMaterialThemeColors};
    public static final int[] ATTRS_TEXT_APPEARANCE = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, qr.code.scanner.qr.generator.R.attr.fontFamily, qr.code.scanner.qr.generator.R.attr.fontVariationSettings, qr.code.scanner.qr.generator.R.attr.textAllCaps, qr.code.scanner.qr.generator.R.attr.textLocale};
    public static final int[] ATTRS_TEXT_INPUT_FOCUS = {qr.code.scanner.qr.generator.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] ATTRS_TEXT_INPUT_LAYOUT = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, qr.code.scanner.qr.generator.R.attr.boxBackgroundColor, qr.code.scanner.qr.generator.R.attr.boxBackgroundMode, qr.code.scanner.qr.generator.R.attr.boxCollapsedPaddingTop, qr.code.scanner.qr.generator.R.attr.boxCornerRadiusBottomEnd, qr.code.scanner.qr.generator.R.attr.boxCornerRadiusBottomStart, qr.code.scanner.qr.generator.R.attr.boxCornerRadiusTopEnd, qr.code.scanner.qr.generator.R.attr.boxCornerRadiusTopStart, qr.code.scanner.qr.generator.R.attr.boxStrokeColor, qr.code.scanner.qr.generator.R.attr.boxStrokeErrorColor, qr.code.scanner.qr.generator.R.attr.boxStrokeWidth, qr.code.scanner.qr.generator.R.attr.boxStrokeWidthFocused, qr.code.scanner.qr.generator.R.attr.counterEnabled, qr.code.scanner.qr.generator.R.attr.counterMaxLength, qr.code.scanner.qr.generator.R.attr.counterOverflowTextAppearance, qr.code.scanner.qr.generator.R.attr.counterOverflowTextColor, qr.code.scanner.qr.generator.R.attr.counterTextAppearance, qr.code.scanner.qr.generator.R.attr.counterTextColor, qr.code.scanner.qr.generator.R.attr.endIconCheckable, qr.code.scanner.qr.generator.R.attr.endIconContentDescription, qr.code.scanner.qr.generator.R.attr.endIconDrawable, qr.code.scanner.qr.generator.R.attr.endIconMinSize, qr.code.scanner.qr.generator.R.attr.endIconMode, qr.code.scanner.qr.generator.R.attr.endIconScaleType, qr.code.scanner.qr.generator.R.attr.endIconTint, qr.code.scanner.qr.generator.R.attr.endIconTintMode, qr.code.scanner.qr.generator.R.attr.errorAccessibilityLiveRegion, qr.code.scanner.qr.generator.R.attr.errorContentDescription, qr.code.scanner.qr.generator.R.attr.errorEnabled, qr.code.scanner.qr.generator.R.attr.errorIconDrawable, qr.code.scanner.qr.generator.R.attr.errorIconTint, qr.code.scanner.qr.generator.R.attr.errorIconTintMode, qr.code.scanner.qr.generator.R.attr.errorTextAppearance, qr.code.scanner.qr.generator.R.attr.errorTextColor, qr.code.scanner.qr.generator.R.attr.expandedHintEnabled, qr.code.scanner.qr.generator.R.attr.helperText, qr.code.scanner.qr.generator.R.attr.helperTextEnabled, qr.code.scanner.qr.generator.R.attr.helperTextTextAppearance, qr.code.scanner.qr.generator.R.attr.helperTextTextColor, qr.code.scanner.qr.generator.R.attr.hintAnimationEnabled, qr.code.scanner.qr.generator.R.attr.hintEnabled, qr.code.scanner.qr.generator.R.attr.hintTextAppearance, qr.code.scanner.qr.generator.R.attr.hintTextColor, qr.code.scanner.qr.generator.R.attr.passwordToggleContentDescription, qr.code.scanner.qr.generator.R.attr.passwordToggleDrawable, qr.code.scanner.qr.generator.R.attr.passwordToggleEnabled, qr.code.scanner.qr.generator.R.attr.passwordToggleTint, qr.code.scanner.qr.generator.R.attr.passwordToggleTintMode, qr.code.scanner.qr.generator.R.attr.placeholderText, qr.code.scanner.qr.generator.R.attr.placeholderTextAppearance, qr.code.scanner.qr.generator.R.attr.placeholderTextColor, qr.code.scanner.qr.generator.R.attr.prefixText, qr.code.scanner.qr.generator.R.attr.prefixTextAppearance, qr.code.scanner.qr.generator.R.attr.prefixTextColor, qr.code.scanner.qr.generator.R.attr.shapeAppearance, qr.code.scanner.qr.generator.R.attr.shapeAppearanceOverlay, qr.code.scanner.qr.generator.R.attr.startIconCheckable, qr.code.scanner.qr.generator.R.attr.startIconContentDescription, qr.code.scanner.qr.generator.R.attr.startIconDrawable, qr.code.scanner.qr.generator.R.attr.startIconMinSize, qr.code.scanner.qr.generator.R.attr.startIconScaleType, qr.code.scanner.qr.generator.R.attr.startIconTint, qr.code.scanner.qr.generator.R.attr.startIconTintMode, qr.code.scanner.qr.generator.R.attr.suffixText, qr.code.scanner.qr.generator.R.attr.suffixTextAppearance, qr.code.scanner.qr.generator.R.attr.suffixTextColor};
    public static final int[] ATTRS_TEXT_APPEARANCE_ENFORCE = {android.R.attr.textAppearance, qr.code.scanner.qr.generator.R.attr.enforceMaterialTheme, qr.code.scanner.qr.generator.R.attr.enforceTextAppearance};
    public static final int[] ATTRS_TEXT_VIEW_MARGIN = {android.R.attr.textAppearance, android.R.attr.textColor, android.R.attr.padding, android.R.attr.layout_margin, android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.text, qr.code.scanner.qr.generator.R.attr.backgroundTint};
    public static final int[] ATTRS_ACTION_BAR = {qr.code.scanner.qr.generator.R.attr.background, qr.code.scanner.qr.generator.R.attr.backgroundSplit, qr.code.scanner.qr.generator.R.attr.backgroundStacked, qr.code.scanner.qr.generator.R.attr.contentInsetEnd, qr.code.scanner.qr.generator.R.attr.contentInsetEndWithActions, qr.code.scanner.qr.generator.R.attr.contentInsetLeft, qr.code.scanner.qr.generator.R.attr.contentInsetRight, qr.code.scanner.qr.generator.R.attr.contentInsetStart, qr.code.scanner.qr.generator.R.attr.contentInsetStartWithNavigation, qr.code.scanner.qr.generator.R.attr.customNavigationLayout, qr.code.scanner.qr.generator.R.attr.displayOptions, qr.code.scanner.qr.generator.R.attr.divider, qr.code.scanner.qr.generator.R.attr.elevation, qr.code.scanner.qr.generator.R.attr.height, qr.code.scanner.qr.generator.R.attr.hideOnContentScroll, qr.code.scanner.qr.generator.R.attr.homeAsUpIndicator, qr.code.scanner.qr.generator.R.attr.homeLayout, qr.code.scanner.qr.generator.R.attr.icon, qr.code.scanner.qr.generator.R.attr.indeterminateProgressStyle, qr.code.scanner.qr.generator.R.attr.itemPadding, qr.code.scanner.qr.generator.R.attr.logo, qr.code.scanner.qr.generator.R.attr.navigationMode, qr.code.scanner.qr.generator.R.attr.popupTheme, qr.code.scanner.qr.generator.R.attr.progressBarPadding, qr.code.scanner.qr.generator.R.attr.progressBarStyle, qr.code.scanner.qr.generator.R.attr.subtitle, qr.code.scanner.qr.generator.R.attr.subtitleTextStyle, qr.code.scanner.qr.generator.R.attr.title, qr.code.scanner.qr.generator.R.attr.titleTextStyle};
    /**
     * Only platform ids here and in the next array, with no app attributes mixed in.
     */
    public static final int[] ATTRS_FRAME_LAYOUT_LAYOUT = {android.R.attr.layout_gravity};
    public static final int[] ATTRS_MIN_WIDTH = {android.R.attr.minWidth};
    public static final int[] ATTRS_ACTION_MODE = {qr.code.scanner.qr.generator.R.attr.background, qr.code.scanner.qr.generator.R.attr.backgroundSplit, qr.code.scanner.qr.generator.R.attr.closeItemLayout, qr.code.scanner.qr.generator.R.attr.height, qr.code.scanner.qr.generator.R.attr.subtitleTextStyle, qr.code.scanner.qr.generator.R.attr.titleTextStyle};
    public static final int[] ATTRS_ALERT_DIALOG_LAYOUT = {android.R.attr.layout, qr.code.scanner.qr.generator.R.attr.buttonIconDimen, qr.code.scanner.qr.generator.R.attr.buttonPanelSideLayout, qr.code.scanner.qr.generator.R.attr.listItemLayout, qr.code.scanner.qr.generator.R.attr.listLayout, qr.code.scanner.qr.generator.R.attr.multiChoiceItemLayout, qr.code.scanner.qr.generator.R.attr.showTitle, qr.code.scanner.qr.generator.R.attr.singleChoiceItemLayout};
    public static final int[] ATTRS_IMAGE_VIEW = {android.R.attr.src, qr.code.scanner.qr.generator.R.attr.srcCompat, qr.code.scanner.qr.generator.R.attr.tint, qr.code.scanner.qr.generator.R.attr.tintMode};
    public static final int[] ATTRS_COMPOUND_SEEK = {android.R.attr.thumb, qr.code.scanner.qr.generator.R.attr.tickMark, qr.code.scanner.qr.generator.R.attr.tickMarkTint, qr.code.scanner.qr.generator.R.attr.tickMarkTintMode};
    public static final int[] ATTRS_COMPOUND_TEXTVIEW = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    public static final int[] ATTRS_AUTOSIZETEXT = {android.R.attr.textAppearance, qr.code.scanner.qr.generator.R.attr.autoSizeMaxTextSize, qr.code.scanner.qr.generator.R.attr.autoSizeMinTextSize, qr.code.scanner.qr.generator.R.attr.autoSizePresetSizes, qr.code.scanner.qr.generator.R.attr.autoSizeStepGranularity, qr.code.scanner.qr.generator.R.attr.autoSizeTextType, qr.code.scanner.qr.generator.R.attr.drawableBottomCompat, qr.code.scanner.qr.generator.R.attr.drawableEndCompat, qr.code.scanner.qr.generator.R.attr.drawableLeftCompat, qr.code.scanner.qr.generator.R.attr.drawableRightCompat, qr.code.scanner.qr.generator.R.attr.drawableStartCompat, qr.code.scanner.qr.generator.R.attr.drawableTint, qr.code.scanner.qr.generator.R.attr.drawableTintMode, qr.code.scanner.qr.generator.R.attr.drawableTopCompat, qr.code.scanner.qr.generator.R.attr.emojiCompatEnabled, qr.code.scanner.qr.generator.R.attr.firstBaselineToTopHeight, qr.code.scanner.qr.generator.R.attr.fontFamily, qr.code.scanner.qr.generator.R.attr.fontVariationSettings, qr.code.scanner.qr.generator.R.attr.lastBaselineToBottomHeight, qr.code.scanner.qr.generator.R.attr.lineHeight, qr.code.scanner.qr.generator.R.attr.textAllCaps, qr.code.scanner.qr.generator.R.attr.textLocale};
    public static final int[] ATTRS_APPCOMPAT_THEME = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, qr.code.scanner.qr.generator.R.attr.actionBarDivider, qr.code.scanner.qr.generator.R.attr.actionBarItemBackground, qr.code.scanner.qr.generator.R.attr.actionBarPopupTheme, qr.code.scanner.qr.generator.R.attr.actionBarSize, qr.code.scanner.qr.generator.R.attr.actionBarSplitStyle, qr.code.scanner.qr.generator.R.attr.actionBarStyle, qr.code.scanner.qr.generator.R.attr.actionBarTabBarStyle, qr.code.scanner.qr.generator.R.attr.actionBarTabStyle, qr.code.scanner.qr.generator.R.attr.actionBarTabTextStyle, qr.code.scanner.qr.generator.R.attr.actionBarTheme, qr.code.scanner.qr.generator.R.attr.actionBarWidgetTheme, qr.code.scanner.qr.generator.R.attr.actionButtonStyle, qr.code.scanner.qr.generator.R.attr.actionDropDownStyle, qr.code.scanner.qr.generator.R.attr.actionMenuTextAppearance, qr.code.scanner.qr.generator.R.attr.actionMenuTextColor, qr.code.scanner.qr.generator.R.attr.actionModeBackground, qr.code.scanner.qr.generator.R.attr.actionModeCloseButtonStyle, qr.code.scanner.qr.generator.R.attr.actionModeCloseContentDescription, qr.code.scanner.qr.generator.R.attr.actionModeCloseDrawable, qr.code.scanner.qr.generator.R.attr.actionModeCopyDrawable, qr.code.scanner.qr.generator.R.attr.actionModeCutDrawable, qr.code.scanner.qr.generator.R.attr.actionModeFindDrawable, qr.code.scanner.qr.generator.R.attr.actionModePasteDrawable, qr.code.scanner.qr.generator.R.attr.actionModePopupWindowStyle, qr.code.scanner.qr.generator.R.attr.actionModeSelectAllDrawable, qr.code.scanner.qr.generator.R.attr.actionModeShareDrawable, qr.code.scanner.qr.generator.R.attr.actionModeSplitBackground, qr.code.scanner.qr.generator.R.attr.actionModeStyle, qr.code.scanner.qr.generator.R.attr.actionModeTheme, qr.code.scanner.qr.generator.R.attr.actionModeWebSearchDrawable, qr.code.scanner.qr.generator.R.attr.actionOverflowButtonStyle, qr.code.scanner.qr.generator.R.attr.actionOverflowMenuStyle, qr.code.scanner.qr.generator.R.attr.activityChooserViewStyle, qr.code.scanner.qr.generator.R.attr.alertDialogButtonGroupStyle, qr.code.scanner.qr.generator.R.attr.alertDialogCenterButtons, qr.code.scanner.qr.generator.R.attr.alertDialogStyle, qr.code.scanner.qr.generator.R.attr.alertDialogTheme, qr.code.scanner.qr.generator.R.attr.autoCompleteTextViewStyle, qr.code.scanner.qr.generator.R.attr.borderlessButtonStyle, qr.code.scanner.qr.generator.R.attr.buttonBarButtonStyle, qr.code.scanner.qr.generator.R.attr.buttonBarNegativeButtonStyle, qr.code.scanner.qr.generator.R.attr.buttonBarNeutralButtonStyle, qr.code.scanner.qr.generator.R.attr.buttonBarPositiveButtonStyle, qr.code.scanner.qr.generator.R.attr.buttonBarStyle, qr.code.scanner.qr.generator.R.attr.buttonStyle, qr.code.scanner.qr.generator.R.attr.buttonStyleSmall, qr.code.scanner.qr.generator.R.attr.checkboxStyle, qr.code.scanner.qr.generator.R.attr.checkedTextViewStyle, qr.code.scanner.qr.generator.R.attr.colorAccent, qr.code.scanner.qr.generator.R.attr.colorBackgroundFloating, qr.code.scanner.qr.generator.R.attr.colorButtonNormal, qr.code.scanner.qr.generator.R.attr.colorControlActivated, qr.code.scanner.qr.generator.R.attr.colorControlHighlight, qr.code.scanner.qr.generator.R.attr.colorControlNormal, qr.code.scanner.qr.generator.R.attr.colorError, qr.code.scanner.qr.generator.R.attr.colorPrimary, qr.code.scanner.qr.generator.R.attr.colorPrimaryDark, qr.code.scanner.qr.generator.R.attr.colorSwitchThumbNormal, qr.code.scanner.qr.generator.R.attr.controlBackground, qr.code.scanner.qr.generator.R.attr.dialogCornerRadius, qr.code.scanner.qr.generator.R.attr.dialogPreferredPadding, qr.code.scanner.qr.generator.R.attr.dialogTheme, qr.code.scanner.qr.generator.R.attr.dividerHorizontal, qr.code.scanner.qr.generator.R.attr.dividerVertical, qr.code.scanner.qr.generator.R.attr.dropDownListViewStyle, qr.code.scanner.qr.generator.R.attr.dropdownListPreferredItemHeight, qr.code.scanner.qr.generator.R.attr.editTextBackground, qr.code.scanner.qr.generator.R.attr.editTextColor, qr.code.scanner.qr.generator.R.attr.editTextStyle, qr.code.scanner.qr.generator.R.attr.homeAsUpIndicator, qr.code.scanner.qr.generator.R.attr.imageButtonStyle, qr.code.scanner.qr.generator.R.attr.listChoiceBackgroundIndicator, qr.code.scanner.qr.generator.R.attr.listChoiceIndicatorMultipleAnimated, qr.code.scanner.qr.generator.R.attr.listChoiceIndicatorSingleAnimated, qr.code.scanner.qr.generator.R.attr.listDividerAlertDialog, qr.code.scanner.qr.generator.R.attr.listMenuViewStyle, qr.code.scanner.qr.generator.R.attr.listPopupWindowStyle, qr.code.scanner.qr.generator.R.attr.listPreferredItemHeight, qr.code.scanner.qr.generator.R.attr.listPreferredItemHeightLarge, qr.code.scanner.qr.generator.R.attr.listPreferredItemHeightSmall, qr.code.scanner.qr.generator.R.attr.listPreferredItemPaddingEnd, qr.code.scanner.qr.generator.R.attr.listPreferredItemPaddingLeft, qr.code.scanner.qr.generator.R.attr.listPreferredItemPaddingRight, qr.code.scanner.qr.generator.R.attr.listPreferredItemPaddingStart, qr.code.scanner.qr.generator.R.attr.panelBackground, qr.code.scanner.qr.generator.R.attr.panelMenuListTheme, qr.code.scanner.qr.generator.R.attr.panelMenuListWidth, qr.code.scanner.qr.generator.R.attr.popupMenuStyle, qr.code.scanner.qr.generator.R.attr.popupWindowStyle, qr.code.scanner.qr.generator.R.attr.radioButtonStyle, qr.code.scanner.qr.generator.R.attr.ratingBarStyle, qr.code.scanner.qr.generator.R.attr.ratingBarStyleIndicator, qr.code.scanner.qr.generator.R.attr.ratingBarStyleSmall, qr.code.scanner.qr.generator.R.attr.searchViewStyle, qr.code.scanner.qr.generator.R.attr.seekBarStyle, qr.code.scanner.qr.generator.R.attr.selectableItemBackground, qr.code.scanner.qr.generator.R.attr.selectableItemBackgroundBorderless, qr.code.scanner.qr.generator.R.attr.spinnerDropDownItemStyle, qr.code.scanner.qr.generator.R.attr.spinnerStyle, qr.code.scanner.qr.generator.R.attr.switchStyle, qr.code.scanner.qr.generator.R.attr.textAppearanceLargePopupMenu, qr.code.scanner.qr.generator.R.attr.textAppearanceListItem, qr.code.scanner.qr.generator.R.attr.textAppearanceListItemSecondary, qr.code.scanner.qr.generator.R.attr.textAppearanceListItemSmall, qr.code.scanner.qr.generator.R.attr.textAppearancePopupMenuHeader, qr.code.scanner.qr.generator.R.attr.textAppearanceSearchResultSubtitle, qr.code.scanner.qr.generator.R.attr.textAppearanceSearchResultTitle, qr.code.scanner.qr.generator.R.attr.textAppearanceSmallPopupMenu, qr.code.scanner.qr.generator.R.attr.textColorAlertDialogListItem, qr.code.scanner.qr.generator.R.attr.textColorSearchUrl, qr.code.scanner.qr.generator.R.attr.toolbarNavigationButtonStyle, qr.code.scanner.qr.generator.R.attr.toolbarStyle, qr.code.scanner.qr.generator.R.attr.tooltipForegroundColor, qr.code.scanner.qr.generator.R.attr.tooltipFrameBackground, qr.code.scanner.qr.generator.R.attr.viewInflaterClass, qr.code.scanner.qr.generator.R.attr.windowActionBar, qr.code.scanner.qr.generator.R.attr.windowActionBarOverlay, qr.code.scanner.qr.generator.R.attr.windowActionModeOverlay, qr.code.scanner.qr.generator.R.attr.windowFixedHeightMajor, qr.code.scanner.qr.generator.R.attr.windowFixedHeightMinor, qr.code.scanner.qr.generator.R.attr.windowFixedWidthMajor, qr.code.scanner.qr.generator.R.attr.windowFixedWidthMinor, qr.code.scanner.qr.generator.R.attr.windowMinWidthMajor, qr.code.scanner.qr.generator.R.attr.windowMinWidthMinor, qr.code.scanner.qr.generator.R.attr.windowNoTitle};
    public static final int[] ATTRS_BORDER = {qr.code.scanner.qr.generator.R.attr.allowStacking};
    public static final int[] ATTRS_CHECK_MARK = {android.R.attr.checkMark, qr.code.scanner.qr.generator.R.attr.checkMarkCompat, qr.code.scanner.qr.generator.R.attr.checkMarkTint, qr.code.scanner.qr.generator.R.attr.checkMarkTintMode};
    public static final int[] ATTRS_COMPOUND_BUTTON = {android.R.attr.button, qr.code.scanner.qr.generator.R.attr.buttonCompat, qr.code.scanner.qr.generator.R.attr.buttonTint, qr.code.scanner.qr.generator.R.attr.buttonTintMode};
    public static final int[] ATTRS_LINEAR_LAYOUT = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, qr.code.scanner.qr.generator.R.attr.divider, qr.code.scanner.qr.generator.R.attr.dividerPadding, qr.code.scanner.qr.generator.R.attr.measureWithLargestChild, qr.code.scanner.qr.generator.R.attr.showDividers};
    public static final int[] ATTRS_DROP_DOWN_OFFSET = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    public static final int[] ATTRS_MENU_GROUP = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] ATTRS_MENU_ITEM = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, qr.code.scanner.qr.generator.R.attr.actionLayout, qr.code.scanner.qr.generator.R.attr.actionProviderClass, qr.code.scanner.qr.generator.R.attr.actionViewClass, qr.code.scanner.qr.generator.R.attr.alphabeticModifiers, qr.code.scanner.qr.generator.R.attr.contentDescription, qr.code.scanner.qr.generator.R.attr.iconTint, qr.code.scanner.qr.generator.R.attr.iconTintMode, qr.code.scanner.qr.generator.R.attr.numericModifiers, qr.code.scanner.qr.generator.R.attr.showAsAction, qr.code.scanner.qr.generator.R.attr.tooltipText};
    public static final int[] ATTRS_MENU_VIEW = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, qr.code.scanner.qr.generator.R.attr.preserveIconSpacing, qr.code.scanner.qr.generator.R.attr.subMenuArrow};
    public static final int[] ATTRS_POPUP_WINDOW = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, qr.code.scanner.qr.generator.R.attr.overlapAnchor};
    public static final int[] ATTRS_BUTTON_PANEL_PADDING = {qr.code.scanner.qr.generator.R.attr.paddingBottomNoButtons, qr.code.scanner.qr.generator.R.attr.paddingTopNoTitle};
    public static final int[] ATTRS_SEARCH_VIEW = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, qr.code.scanner.qr.generator.R.attr.animateMenuItems, qr.code.scanner.qr.generator.R.attr.animateNavigationIcon, qr.code.scanner.qr.generator.R.attr.autoShowKeyboard, qr.code.scanner.qr.generator.R.attr.closeIcon, qr.code.scanner.qr.generator.R.attr.commitIcon, qr.code.scanner.qr.generator.R.attr.defaultQueryHint, qr.code.scanner.qr.generator.R.attr.goIcon, qr.code.scanner.qr.generator.R.attr.headerLayout, qr.code.scanner.qr.generator.R.attr.hideNavigationIcon, qr.code.scanner.qr.generator.R.attr.iconifiedByDefault, qr.code.scanner.qr.generator.R.attr.layout, qr.code.scanner.qr.generator.R.attr.queryBackground, qr.code.scanner.qr.generator.R.attr.queryHint, qr.code.scanner.qr.generator.R.attr.searchHintIcon, qr.code.scanner.qr.generator.R.attr.searchIcon, qr.code.scanner.qr.generator.R.attr.searchPrefixText, qr.code.scanner.qr.generator.R.attr.submitBackground, qr.code.scanner.qr.generator.R.attr.suggestionRowLayout, qr.code.scanner.qr.generator.R.attr.useDrawerArrowDrawable, qr.code.scanner.qr.generator.R.attr.voiceIcon};
    public static final int[] ATTRS_ACTION_BAR_SPINNER = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, qr.code.scanner.qr.generator.R.attr.popupTheme};
    public static final int[] ATTRS_SWITCH_COMPAT = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb, qr.code.scanner.qr.generator.R.attr.showText, qr.code.scanner.qr.generator.R.attr.splitTrack, qr.code.scanner.qr.generator.R.attr.switchMinWidth, qr.code.scanner.qr.generator.R.attr.switchPadding, qr.code.scanner.qr.generator.R.attr.switchTextAppearance, qr.code.scanner.qr.generator.R.attr.thumbTextPadding, qr.code.scanner.qr.generator.R.attr.thumbTint, qr.code.scanner.qr.generator.R.attr.thumbTintMode, qr.code.scanner.qr.generator.R.attr.track, qr.code.scanner.qr.generator.R.attr.trackTint, qr.code.scanner.qr.generator.R.attr.trackTintMode};
    /**
     * Holds the same sixteen ids in the same order as ATTRS_TEXT_APPEARANCE; they are separate
     * array objects, so editing one leaves the other as it was.
     */
    public static final int[] ATTRS_TEXT_APPEARANCE_VIEW = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, qr.code.scanner.qr.generator.R.attr.fontFamily, qr.code.scanner.qr.generator.R.attr.fontVariationSettings, qr.code.scanner.qr.generator.R.attr.textAllCaps, qr.code.scanner.qr.generator.R.attr.textLocale};
    public static final int[] ATTRS_TOOLBAR_LAYOUT = {android.R.attr.gravity, android.R.attr.minHeight, qr.code.scanner.qr.generator.R.attr.buttonGravity, qr.code.scanner.qr.generator.R.attr.collapseContentDescription, qr.code.scanner.qr.generator.R.attr.collapseIcon, qr.code.scanner.qr.generator.R.attr.contentInsetEnd, qr.code.scanner.qr.generator.R.attr.contentInsetEndWithActions, qr.code.scanner.qr.generator.R.attr.contentInsetLeft, qr.code.scanner.qr.generator.R.attr.contentInsetRight, qr.code.scanner.qr.generator.R.attr.contentInsetStart, qr.code.scanner.qr.generator.R.attr.contentInsetStartWithNavigation, qr.code.scanner.qr.generator.R.attr.logo, qr.code.scanner.qr.generator.R.attr.logoDescription, qr.code.scanner.qr.generator.R.attr.maxButtonHeight, qr.code.scanner.qr.generator.R.attr.menu, qr.code.scanner.qr.generator.R.attr.navigationContentDescription, qr.code.scanner.qr.generator.R.attr.navigationIcon, qr.code.scanner.qr.generator.R.attr.popupTheme, qr.code.scanner.qr.generator.R.attr.subtitle, qr.code.scanner.qr.generator.R.attr.subtitleTextAppearance, qr.code.scanner.qr.generator.R.attr.subtitleTextColor, qr.code.scanner.qr.generator.R.attr.title, qr.code.scanner.qr.generator.R.attr.titleMargin, qr.code.scanner.qr.generator.R.attr.titleMarginBottom, qr.code.scanner.qr.generator.R.attr.titleMarginEnd, qr.code.scanner.qr.generator.R.attr.titleMarginStart, qr.code.scanner.qr.generator.R.attr.titleMarginTop, qr.code.scanner.qr.generator.R.attr.titleMargins, qr.code.scanner.qr.generator.R.attr.titleTextAppearance, qr.code.scanner.qr.generator.R.attr.titleTextColor};
    public static final int[] ATTRS_VIEW = {android.R.attr.theme, android.R.attr.focusable, qr.code.scanner.qr.generator.R.attr.paddingEnd, qr.code.scanner.qr.generator.R.attr.paddingStart, qr.code.scanner.qr.generator.R.attr.theme};
    public static final int[] ATTRS_VIEW_BACKGROUND = {android.R.attr.background, qr.code.scanner.qr.generator.R.attr.backgroundTint, qr.code.scanner.qr.generator.R.attr.backgroundTintMode};
    public static final int[] ATTRS_VIEW_STUB = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    /**
     * Four app ids in alphabetical order: framing rectangle height, framing rectangle width,
     * preview scaling strategy, texture-view switch.
     */
    public static final int[] ATTRS_ZXING_FINDER = {qr.code.scanner.qr.generator.R.attr.zxing_framing_rect_height, qr.code.scanner.qr.generator.R.attr.zxing_framing_rect_width, qr.code.scanner.qr.generator.R.attr.zxing_preview_scaling_strategy, qr.code.scanner.qr.generator.R.attr.zxing_use_texture_view};
    public static final int[] ATTRS_ZXING_SCANNER = {qr.code.scanner.qr.generator.R.attr.zxing_possible_result_points, qr.code.scanner.qr.generator.R.attr.zxing_result_view, qr.code.scanner.qr.generator.R.attr.zxing_viewfinder_laser, qr.code.scanner.qr.generator.R.attr.zxing_viewfinder_laser_visibility, qr.code.scanner.qr.generator.R.attr.zxing_viewfinder_mask};
    public static final int[] ATTRS_ZXING_SCANNER_LAYOUT = {qr.code.scanner.qr.generator.R.attr.zxing_scanner_layout};
    /**
     * Three distinct instances of a class without instance fields. Which one a caller picks makes
     * no difference to any result, though == between any two of them is false.
     */
    public static final QrCodeEncoder INSTANCE_A = new QrCodeEncoder();
    public static final QrCodeEncoder INSTANCE_B = new QrCodeEncoder();
    public static final QrCodeEncoder INSTANCE_C = new QrCodeEncoder();
    /**
     * Holds 33 names, the same count as EVENT_NAME_ABBREVIATIONS. Read pairwise by index, entry i
     * here lines up with entry i there, for example ad_click with _ac and error with _err. Adding
     * or removing a name in one array without the other would shift every later pair.
     */
    public static final String[] EVENT_NAMES = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "app_background", "firebase_campaign"};
    /**
     * A one-element array, so any search in it is a single equality test against ad_impression,
     * which also sits in EVENT_NAMES at zero-based index 28.
     */
    public static final String[] AD_IMPRESSION_EVENT_NAMES = {"ad_impression"};
    /**
     * Four of the 33 entries, the app_store_* names, are identical to their long form. The value
     * _cmp appears twice, at zero-based positions 15 and 32, so a lookup from short form back to
     * long form is not one-to-one and would return whichever match it meets first.
     */
    public static final String[] EVENT_NAME_ABBREVIATIONS = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_ab", "_cmp"};
    /**
     * Twenty names with no short forms beside them. Pairs such as purchase and ecommerce_purchase,
     * or refund and purchase_refund, are distinct strings, so exact-match checks treat them
     * separately.
     */
    public static final String[] ECOMMERCE_EVENT_NAMES = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};

    /**
     * Supplier method. Its value is whatever the chained call at the end yields; nothing here
     * catches, so any exception from that chain reaches the caller unchanged.
     */
    @Override
    public Object get() {
        // Reading a static field forces SupplierHolder's static initialisation, if that has not
        // yet happened, before the chain below runs.
        List entries = SupplierHolder.ENTRIES;
        return qa_2.p.a_7().S();
    }

    /**
     * Resolves Dependency from the container before building anything. A container that cannot
     * supply it therefore fails the call before a ComponentInstance exists. A successful call
     * returns a fresh instance each time.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        Dependency dependency = componentContainer.get(Dependency.class);
        return new ComponentInstance();
    }

    /**
     * Casts the argument to byte[] and returns the same reference. A byte[] passes through
     * unchanged, null passes as null, and any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return (byte[]) obj;
    }

    /**
     * Builds the ordered list of camera workarounds for one camera. Each check reads either the
     * camera's characteristics or static Build fields (BRAND, MODEL, DEVICE). A matching check
     * appends one workaround object, and the list is handed to CameraWorkarounds in the order the
     * checks run. A camera can match several checks at once, so the result may hold any number of
     * entries, including none.
     */
    public static CameraWorkarounds createCameraWorkarounds(CameraCharacteristicsWrapper cameraCharacteristicsWrapper) {
        boolean isLegacyDevice;
        boolean isLegacyCapture;
        boolean needsSamsungBack;
        ArrayList arrayList = new ArrayList();
        // INFO_SUPPORTED_HARDWARE_LEVEL value 2 is the platform's LEGACY level. A missing value
        // (null) counts as not legacy, because the null test comes before unboxing.
        Integer hardwareLevel = cameraCharacteristicsWrapper.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // Starts false and has no else branch below, so it stays false unless both the brand and
        // model tests and the back-lens test pass.
        boolean needsSamsungBackModels = false;
        if (hardwareLevel != null && hardwareLevel.intValue() == 2) {
            isLegacyDevice = true;
        } else {
            isLegacyDevice = false;
        }
        if (isLegacyDevice) {
            // Receives the wrapper itself, unlike the list-based workarounds further down, which
            // are built with no arguments.
            arrayList.add(new WorkaroundLegacyDevice(cameraCharacteristicsWrapper));
        }
        Integer checkedHardwareLevel = cameraCharacteristicsWrapper.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (checkedHardwareLevel != null) {
            checkedHardwareLevel.intValue();
        }
        HashSet devices = WorkaroundDeviceList.DEVICES;
        String device = Build.DEVICE;
        Locale locale = Locale.US;
        if (devices.contains(device.toLowerCase(locale))) {
            arrayList.add(new WorkaroundDeviceList());
        }
        // Same LEGACY test as the first check, read again. A legacy camera therefore gets both the
        // legacy-device and the legacy-capture workaround, in that order.
        Integer captureHardwareLevel = cameraCharacteristicsWrapper.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (captureHardwareLevel != null && captureHardwareLevel.intValue() == 2) {
            isLegacyCapture = true;
        } else {
            isLegacyCapture = false;
        }
        if (isLegacyCapture) {
            arrayList.add(new WorkaroundLegacyCapture(cameraCharacteristicsWrapper));
        }
        List<String> samsungBackModels = WorkaroundSamsungBack.MODELS;
        String brand = Build.BRAND;
        // BRAND is upper-cased before comparison with the upper-case literal, so any letter case
        // of the brand matches. MODEL is upper-cased the same way, so the model list's entries
        // must be upper case.
        if ("SAMSUNG".equals(brand.toUpperCase(locale))) {
            String model = Build.MODEL.toUpperCase(locale);
            // LENS_FACING value 1 is the platform's back-facing lens. The lens value is read only
            // when the model is listed, because && stops at the first false test; on other phones
            // the characteristic is never unboxed.
            if (WorkaroundSamsungBack.MODELS.contains(model) && cameraCharacteristicsWrapper.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                needsSamsungBack = true;
            } else {
                needsSamsungBack = false;
            }
        } else {
            needsSamsungBack = false;
        }
        if (needsSamsungBack) {
            arrayList.add(new WorkaroundSamsungBack());
        }
        List<String> samsungBackListedModels = WorkaroundSamsungBackModels.MODELS;
        // Same brand, model and back-lens test as the one above, but against a second model list.
        // A model on both lists gets both workarounds, added in this order.
        if ("SAMSUNG".equals(brand.toUpperCase(locale))) {
            String model = Build.MODEL.toUpperCase(locale);
            if (WorkaroundSamsungBackModels.MODELS.contains(model) && cameraCharacteristicsWrapper.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                needsSamsungBackModels = true;
            }
        }
        if (needsSamsungBackModels) {
            arrayList.add(new WorkaroundSamsungBackModels());
        }
        // Three exact brand and model pairs, each compared ignoring case; any one of them adds the
        // same workaround. Unlike the list checks, these do not look at the lens direction, so
        // front and back cameras both get it.
        if (("motorola".equalsIgnoreCase(brand) && "MotoG3".equalsIgnoreCase(Build.MODEL)) || ("samsung".equalsIgnoreCase(brand) && "SM-G532F".equalsIgnoreCase(Build.MODEL)) || ("samsung".equalsIgnoreCase(brand) && "SM-J700F".equalsIgnoreCase(Build.MODEL))) {
            arrayList.add(new WorkaroundMotorola());
        }
        // No brand test here: any phone whose upper-cased model is listed qualifies, provided the
        // camera faces back (LENS_FACING 1).
        List<String> backCameraModels = WorkaroundBackCameraModels.MODELS;
        String upperModel = Build.MODEL.toUpperCase(locale);
        if (WorkaroundBackCameraModels.MODELS.contains(upperModel) && cameraCharacteristicsWrapper.get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            arrayList.add(new WorkaroundBackCameraModels());
        }
        // For the matching brand the lens direction is read. For any other brand -1 is used, which
        // never equals 0, so the lens is not read and the workaround is skipped. LENS_FACING 0 is
        // the platform's front-facing lens.
        if ((brand.equalsIgnoreCase("SAMSUNG") ? cameraCharacteristicsWrapper.get(CameraCharacteristics.LENS_FACING).intValue() : -1) == 0) {
            arrayList.add(new WorkaroundSamsungFront());
        }
        // The list keeps check order. For example, a legacy back camera whose model is only on the
        // back-camera list yields the legacy-device, legacy-capture and back-camera entries in
        // that sequence.
        return new CameraWorkarounds(arrayList);
    }

    /**
     * Turns contents into a QR symbol scaled onto a BitMatrix at least 512 by 512. hints must be
     * non-null, because containsKey is called on it. It may be empty, in which case defaults
     * apply: error-correction value 1, a margin of 4 modules, ISO-8859-1 text, automatic version
     * and automatic mask. Every failure, checked WriterException included, leaves through the
     * catch at the end unchanged.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, HashMap hints) {
        // The whole body sits in one try so that checked exceptions, WriterException among them,
        // can be rethrown from a method whose signature declares none.
        try {
            // Empty text is rejected before any hint is read. A null contents throws
            // NullPointerException from isEmpty instead.
            if (contents.isEmpty()) {
                throw new IllegalArgumentException("Found empty contents");
            }
            // Only QR_CODE is accepted. Any other format, or null, fails with the format's name in
            // the message, and String.valueOf gives the text null for null.
            if (barcodeFormat != BarcodeFormat.QR_CODE) {
                throw new IllegalArgumentException("Can only encode QR_CODE, but got ".concat(String.valueOf(barcodeFormat)));
            }
            EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
            int ecLevel;
            if (hints.containsKey(errorCorrectionHint)) {
                // The hint value goes through toString, so an enum constant or its name as a
                // string both work, provided ErrorCorrectionLevel.valueOf accepts that text. The
                // returned int is used later as ecLevel - 1 to index a version's error-correction
                // table, through EnumOrdinals.ordinal, and as an argument to MatrixUtil.
                ecLevel = ErrorCorrectionLevel.valueOf(hints.get(errorCorrectionHint).toString());
            } else {
                // Default error-correction value 1; in the version search it becomes table index
                // 0.
                ecLevel = 1;
            }
            EncodeHintType marginHint = EncodeHintType.MARGIN;
            int margin;
            if (hints.containsKey(marginHint)) {
                // Margin in modules on each side of the symbol. A non-numeric hint throws
                // NumberFormatException.
                margin = Integer.parseInt(hints.get(marginHint).toString());
            } else {
                margin = 4;
            }
            EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
            boolean hasCharset = hints.containsKey(charsetHint);
            String encoding;
            if (hasCharset) {
                // With no charset hint ISO-8859-1 is used and hasCharset stays false, so no ECI
                // header is emitted later even in byte mode.
                encoding = hints.get(charsetHint).toString();
            } else {
                encoding = "ISO-8859-1";
            }
            // Exact, case-sensitive comparison: only the spelling Shift_JIS turns on the kanji
            // test. A hint such as shift_jis skips it and falls through to the normal mode scan.
            boolean shiftJis = "Shift_JIS".equals(encoding);
            Mode byteMode = Mode.BYTE;
            // Lookup table for the alphanumeric set, read only for chars below the backquote (code
            // 96). A value of -1 marks a character outside the set. Chars at or above 96 are
            // treated as -1 without indexing, so the table needs entries only for codes 0 to 95.
            int[] alphanumericTable = QrTables.ALPHANUMERIC_TABLE;
            Mode mode;
            // Pick the most compact mode that can hold every character
            chooseMode:
            {
                // Kanji mode is tried first, and only under a Shift_JIS hint. It is the one mode
                // whose test needs the text re-encoded to bytes.
                if (shiftJis) {
                    boolean onlyDoubleByteKanji;
                    kanjiCheck:
                    {
                        notKanji:
                        {
                            byte[] bytes;
                            // If the platform lacks Shift_JIS, the kanji test fails and the
                            // ordinary scan below decides the mode.
                            try {
                                bytes = contents.getBytes("Shift_JIS");
                            } catch (UnsupportedEncodingException e) {
                                break notKanji;
                            }
                            int length = bytes.length;
                            // Kanji characters take two bytes each, so an odd byte count rules the
                            // mode out at once. One kanji plus one ASCII letter, for example,
                            // gives 3 bytes and falls through.
                            if (length % 2 == 0) {
                                for (int index = 0; index < length; index += 2) {
                                    // Every second byte, starting at 0, must be a double-byte
                                    // lead: 129 to 159 (0x81 to 0x9F) or 224 to 235 (0xE0 to
                                    // 0xEB). Only lead bytes are tested here. Trail bytes are
                                    // checked during kanji encoding, where a pair outside the
                                    // supported ranges raises Invalid byte sequence.
                                    int lead = bytes[index] & 0xff;
                                    if ((lead < 129 || lead > 159) && (lead < 224 || lead > 235)) {
                                        break notKanji;
                                    }
                                }
                                onlyDoubleByteKanji = true;
                                break kanjiCheck;
                            }
                        }
                        // Reached by every failed kanji test: no charset support, odd length, or a
                        // bad lead byte.
                        onlyDoubleByteKanji = false;
                    }
                    if (onlyDoubleByteKanji) {
                        mode = Mode.KANJI;
                        break chooseMode;
                    }
                }
                // The scan decides between numeric, alphanumeric and byte. Alphanumeric wins over
                // numeric whenever at least one non-digit from the set occurred. Examples: 123
                // gives numeric and AB1 gives alphanumeric; ab1 gives byte if the table marks
                // lower-case letters -1.
                boolean hasAlphanumeric = false;
                boolean hasNumeric = false;
                for (int index = 0; index < contents.length(); index++) {
                    char ch = contents.charAt(index);
                    if (ch >= '0' && ch <= '9') {
                        hasNumeric = true;
                    } else if ((ch < '`' ? alphanumericTable[ch] : -1) != -1) {
                        hasAlphanumeric = true;
                    } else {
                        // The first char outside both sets ends the choice with byte mode, so the
                        // rest of the string is not scanned.
                        mode = byteMode;
                        break chooseMode;
                    }
                }
                if (hasAlphanumeric) {
                    mode = Mode.ALPHANUMERIC;
                } else if (hasNumeric) {
                    mode = Mode.NUMERIC;
                } else {
                    mode = byteMode;
                }
            }
            // The ECI header is written only in byte mode and only when a charset was named
            // explicitly: 4 bits of 0111, the ECI mode indicator, then the charset's ECI number in
            // 8 bits. An unknown charset name returns null and adds nothing, while the bytes are
            // still produced in that charset below.
            BitArray headerBits = new BitArray();
            if (mode == byteMode && hasCharset) {
                CharacterSetECI characterSetECI = CharacterSetECI.getCharacterSetECIByName(encoding);
                if (characterSetECI != null) {
                    headerBits.appendBits(7, 4);
                    headerBits.appendBits(characterSetECI.getValue(), 8);
                }
            }
            EncodeHintType gs1Hint = EncodeHintType.GS1_FORMAT;
            // A GS1 hint of true adds 0101, the FNC1-in-first-position indicator, after any ECI
            // bits and before the mode indicator. Per Boolean.parseBoolean, any value other than
            // the text true (in any case) counts as false.
            if (hints.containsKey(gs1Hint) && Boolean.parseBoolean(hints.get(gs1Hint).toString())) {
                headerBits.appendBits(5, 4);
            }
            // The mode indicator closes the header. The character count is not appended here,
            // because its width depends on the version, which is chosen later.
            headerBits.appendBits(mode.getBits(), 4);
            BitArray dataBits = new BitArray();
            // Dispatches on the ZXing Mode ordinal: 1 is NUMERIC, 2 ALPHANUMERIC, 4 BYTE and 6
            // KANJI, and any other mode ends in the Invalid mode exception. The mode chooser above
            // yields only these four.
            int ordinal = mode.ordinal();
            if (ordinal == 1) {
                int length = contents.length();
                int index = 0;
                // Digits go in groups of three as 10-bit numbers, a final pair as 7 bits, and a
                // final single digit as 4 bits. Trace for 12345: 1, 2, 3 give 123 in 10 bits and
                // index 3; then 4, 5 give 45 in 7 bits and index 5. For 1234 the tail is 4 in 4
                // bits.
                while (index < length) {
                    int first = contents.charAt(index) - '0';
                    int thirdIndex = index + 2;
                    if (thirdIndex < length) {
                        dataBits.appendBits((contents.charAt(index + 1) - '0') * 10 + first * 100 + (contents.charAt(thirdIndex) - '0'), 10);
                        index += 3;
                    } else if (++index < length) {
                        dataBits.appendBits(first * 10 + (contents.charAt(index) - '0'), 7);
                        index = thirdIndex;
                    } else {
                        dataBits.appendBits(first, 4);
                    }
                }
            } else if (ordinal == 2) {
                int length = contents.length();
                int index = 0;
                // Characters are paired: the first code times 45 plus the second code, in 11 bits.
                // A lone last character takes 6 bits. Example with codes 10 and 11: 10*45+11 = 461
                // in 11 bits, and a three-character string adds its third code in 6 bits.
                while (index < length) {
                    char ch = contents.charAt(index);
                    int code;
                    if (ch < '`') {
                        code = alphanumericTable[ch];
                    } else {
                        code = -1;
                    }
                    // A code of -1 throws here. Mode selection only picks ALPHANUMERIC when every
                    // char is in the table, so valid input does not reach these throws.
                    if (code == -1) {
                        throw new WriterException();
                    }
                    int nextIndex = index + 1;
                    if (nextIndex < length) {
                        char next = contents.charAt(nextIndex);
                        int nextCode;
                        if (next < '`') {
                            nextCode = alphanumericTable[next];
                        } else {
                            nextCode = -1;
                        }
                        if (nextCode == -1) {
                            throw new WriterException();
                        }
                        dataBits.appendBits(code * 45 + nextCode, 11);
                        index += 2;
                    } else {
                        dataBits.appendBits(code, 6);
                        index = nextIndex;
                    }
                }
            } else if (ordinal == 4) {
                byte[] bytes;
                try {
                    // Bytes are taken in the hinted or default charset, and each byte is appended
                    // as 8 bits. A charset name the platform does not know raises WriterException
                    // wrapping the UnsupportedEncodingException.
                    bytes = contents.getBytes(encoding);
                } catch (UnsupportedEncodingException e) {
                    throw new WriterException(e);
                }
                for (byte b : bytes) {
                    dataBits.appendBits(b, 8);
                }
            } else if (ordinal == 6) {
                byte[] bytes;
                try {
                    bytes = contents.getBytes("Shift_JIS");
                } catch (UnsupportedEncodingException e) {
                    throw new WriterException(e);
                }
                if (bytes.length % 2 != 0) {
                    throw new WriterException("Kanji byte size not even");
                }
                // The loop stops before the last index and steps by two, so each pass joins one
                // lead and one trail byte into a 16-bit code.
                int last = bytes.length - 1;
                for (int index = 0; index < last; index += 2) {
                    int code = (bytes[index] & 0xff) << 8 | bytes[index + 1] & 0xff;
                    int subtracted;
                    // Two Shift_JIS ranges are folded into one 13-bit space. Codes 0x8140 to
                    // 0x9FFC lose 0x8140, codes 0xE040 to 0xEBBF lose 0xC140, and then the high
                    // byte times 0xC0 plus the low byte is written. Example: 0x935F = 37727; minus
                    // 33088 gives 4639 = 0x121F; 18*192 + 31 = 3487, in 13 bits.
                    if (code >= 33088 && code <= 40956) {
                        subtracted = code - 33088;
                    } else if (code >= 57408 && code <= 60351) {
                        subtracted = code - 49472;
                    } else {
                        subtracted = -1;
                    }
                    if (subtracted == -1) {
                        throw new WriterException("Invalid byte sequence");
                    }
                    dataBits.appendBits((subtracted >> 8) * 192 + (subtracted & 0xff), 13);
                }
            } else {
                throw new WriterException("Invalid mode: ".concat(String.valueOf(mode)));
            }
            EncodeHintType versionHint = EncodeHintType.QR_VERSION;
            Version version;
            // Automatic version choice. First the bits are estimated with version 1's count-field
            // width, and the smallest version whose data capacity holds them is found. Then the
            // bits are re-estimated with that version's count width and the search starts again
            // from version 1. The second pass matters because count fields widen at higher
            // versions (byte mode uses 8 bits up to version 9 and 16 after), so a version found
            // with the narrow estimate might not fit once the wider field is counted.
            if (!hints.containsKey(versionHint)) {
                Version provisionalVersion = Version.getVersionForNumber(1);
                // Version 1 has the narrowest count field for every mode, so this total is a lower
                // bound on the real size.
                int provisionalBits = mode.getCharacterCountBits(provisionalVersion.version) + headerBits.size + dataBits.size;
                int levelIndex = ecLevel - 1;
                chooseVersion:
                {
                    for (int versionNumber = 1; versionNumber <= 40; versionNumber++) {
                        Version candidate = Version.getVersionForNumber(versionNumber);
                        Version.ECBlocks candidateBlocks = candidate.ecBlocks[levelIndex];
                        int candidateBlockCount = 0;
                        for (Version.ECB ecb : candidateBlocks.ecBlocks) {
                            candidateBlockCount += ecb.count;
                        }
                        // Data capacity in bytes is total codewords minus error-correction
                        // codewords (blocks times EC bytes per block), and (bits + 7) / 8 rounds
                        // bits up to whole bytes. Example: 26 total codewords with 1 block of 7 EC
                        // bytes leave 19 data bytes, room for up to 152 bits.
                        if (candidate.totalCodewords - candidateBlockCount * candidateBlocks.ecCodewordsPerBlock >= (provisionalBits + 7) / 8) {
                            int bitsNeeded = mode.getCharacterCountBits(candidate.version) + headerBits.size + dataBits.size;
                            // Second search. On success, version holds the found Version and
                            // control leaves the labelled block.
                            for (int finalNumber = 1; finalNumber <= 40; finalNumber++) {
                                version = Version.getVersionForNumber(finalNumber);
                                Version.ECBlocks finalBlocks = version.ecBlocks[levelIndex];
                                int finalBlockCount = 0;
                                for (Version.ECB ecb : finalBlocks.ecBlocks) {
                                    finalBlockCount += ecb.count;
                                }
                                if (version.totalCodewords - finalBlockCount * finalBlocks.ecCodewordsPerBlock >= (bitsNeeded + 7) / 8) {
                                    break chooseVersion;
                                }
                            }
                            // Reaching either throw means no version up to 40 has room for the
                            // data at the chosen error-correction level.
                            throw new WriterException("Data too big");
                        }
                    }
                    throw new WriterException("Data too big");
                }
            } else {
                // A requested version is taken as is and only checked for room. It is never
                // enlarged, so too much data fails with its own message rather than moving to a
                // bigger version. A non-numeric hint throws NumberFormatException.
                version = Version.getVersionForNumber(Integer.parseInt(hints.get(versionHint).toString()));
                int bitsNeeded = mode.getCharacterCountBits(version.version) + headerBits.size + dataBits.size;
                Version.ECBlocks requestedBlocks = version.ecBlocks[ecLevel - 1];
                int requestedBlockCount = 0;
                for (Version.ECB ecb : requestedBlocks.ecBlocks) {
                    requestedBlockCount += ecb.count;
                }
                int requestedEcCodewords = requestedBlockCount * requestedBlocks.ecCodewordsPerBlock;
                if (version.totalCodewords - requestedEcCodewords < (bitsNeeded + 7) / 8) {
                    throw new WriterException("Data too big for requested version");
                }
            }
            // The final bit stream is rebuilt in order: header bits, then the character count,
            // then data bits. ensureCapacity reserves room ahead of each bit-by-bit copy.
            BitArray headerAndDataBits = new BitArray();
            int headerSize = headerBits.size;
            headerAndDataBits.ensureCapacity(headerAndDataBits.size + headerSize);
            for (int i = 0; i < headerSize; i++) {
                headerAndDataBits.appendBit(headerBits.get(i));
            }
            // The count is in characters for numeric, alphanumeric and kanji, but in bytes for
            // byte mode, recovered from the data bit length. Example: é in UTF-8 is 2 bytes, so 16
            // data bits give a count of 2, though contents.length() is 1.
            int numLetters;
            if (mode == byteMode) {
                numLetters = (dataBits.size + 7) / 8;
            } else {
                numLetters = contents.length();
            }
            int countBits = mode.getCharacterCountBits(version.version);
            // The count must fit in countBits bits. With 8 bits the limit is 256, so 255 is the
            // largest count, and 256 throws 256 is bigger than 255.
            int countLimit = 1 << countBits;
            if (numLetters >= countLimit) {
                throw new WriterException(numLetters + " is bigger than " + (countLimit - 1));
            }
            headerAndDataBits.appendBits(numLetters, countBits);
            int dataSize = dataBits.size;
            headerAndDataBits.ensureCapacity(headerAndDataBits.size + dataSize);
            for (int i = 0; i < dataSize; i++) {
                headerAndDataBits.appendBit(dataBits.get(i));
            }
            // Error-correction layout for the chosen version. Here the table index comes from
            // EnumOrdinals.ordinal(ecLevel) rather than ecLevel - 1 as in the version search.
            int ecIndex = EnumOrdinals.ordinal(ecLevel);
            Version.ECBlocks ecBlocks = version.ecBlocks[ecIndex];
            int ecBlockCount = 0;
            for (Version.ECB ecb : ecBlocks.ecBlocks) {
                ecBlockCount += ecb.count;
            }
            int numEcBytes = ecBlockCount * ecBlocks.ecCodewordsPerBlock;
            int numTotalBytes = version.totalCodewords;
            int numDataBytes = numTotalBytes - numEcBytes;
            // Capacity in bits: << 3 multiplies the data byte count by 8, so it is always a
            // multiple of 8.
            int capacity = numDataBytes << 3;
            // Checked before padding, because a stream longer than capacity cannot be fixed by the
            // steps below.
            if (headerAndDataBits.size > capacity) {
                throw new WriterException("data bits cannot fit in the QR Code" + headerAndDataBits.size + " > " + capacity);
            }
            // Terminator, byte alignment and pad bytes
            for (int i = 0; i < 4 && headerAndDataBits.size < capacity; i++) {
                // Up to four zero bits are added, fewer when capacity is closer: with 3 bits free,
                // only 3 are added.
                headerAndDataBits.appendBit(false);
            }
            // Zero bits up to the next multiple of 8. A stream of 150 bits gets 2 more and reaches
            // 152.
            int bitsInLastByte = headerAndDataBits.size & 7;
            if (bitsInLastByte > 0) {
                for (; bitsInLastByte < 8; bitsInLastByte++) {
                    headerAndDataBits.appendBit(false);
                }
            }
            // The remaining whole bytes are filled with 236 and 17 (0xEC, 0x11) in turn, starting
            // with 236. Example: 19 data bytes with 13 used leave 6 pad bytes: 236, 17, 236, 17,
            // 236, 17.
            int numPaddingBytes = numDataBytes - (headerAndDataBits.size + 7) / 8;
            for (int i = 0; i < numPaddingBytes; i++) {
                headerAndDataBits.appendBits((i & 1) == 0 ? 236 : 17, 8);
            }
            // After padding the stream should equal capacity exactly. The earlier size check, the
            // byte alignment and capacity being a multiple of 8 together make this hold.
            if (headerAndDataBits.size != capacity) {
                throw new WriterException("Bits size does not equal capacity");
            }
            // The same block count as ecBlockCount above, summed again.
            int numBlocks = 0;
            for (Version.ECB ecb : ecBlocks.ecBlocks) {
                numBlocks += ecb.count;
            }
            if ((headerAndDataBits.size + 7) / 8 != numDataBytes) {
                throw new WriterException("Number of bits and data bytes does not match");
            }
            ArrayList<BlockPair> blocks = new ArrayList<>(numBlocks);
            int dataBytesOffset = 0;
            int maxNumDataBytes = 0;
            int maxNumEcBytes = 0;
            for (int blockId = 0; blockId < numBlocks; blockId++) {
                int[] numDataBytesInBlock = new int[1];
                int[] numEcBytesInBlock = new int[1];
                if (blockId >= numBlocks) {
                    throw new WriterException("Block ID too large");
                }
                // Blocks split into two groups by the remainder of total bytes over block count.
                // Group 1 blocks get floor(data/blocks) data bytes, group 2 blocks one more, and
                // both keep the same EC count. Example: 134 total bytes, 62 data, 4 blocks: 134 %
                // 4 = 2 blocks in group 2. Group 1 has 15 data and 33 - 15 = 18 EC bytes; group 2
                // has 16 data and 34 - 16 = 18 EC; 2*33 + 2*34 = 134.
                int numRsBlocksInGroup2 = numTotalBytes % numBlocks;
                int numRsBlocksInGroup1 = numBlocks - numRsBlocksInGroup2;
                int numTotalBytesInGroup1 = numTotalBytes / numBlocks;
                int numDataBytesInGroup1 = numDataBytes / numBlocks;
                int numDataBytesInGroup2 = numDataBytesInGroup1 + 1;
                int numEcBytesInGroup1 = numTotalBytesInGroup1 - numDataBytesInGroup1;
                int numEcBytesInGroup2 = numTotalBytesInGroup1 + 1 - numDataBytesInGroup2;
                // These checks throw only when the version's numbers cannot be split into two
                // groups that differ by exactly one data byte and share one EC count.
                if (numEcBytesInGroup1 != numEcBytesInGroup2) {
                    throw new WriterException("EC bytes mismatch");
                }
                if (numBlocks != numRsBlocksInGroup1 + numRsBlocksInGroup2) {
                    throw new WriterException("RS blocks mismatch");
                }
                if (numTotalBytes != (numDataBytesInGroup2 + numEcBytesInGroup2) * numRsBlocksInGroup2 + (numDataBytesInGroup1 + numEcBytesInGroup1) * numRsBlocksInGroup1) {
                    throw new WriterException("Total bytes mismatch");
                }
                // The first numRsBlocksInGroup1 blocks take the smaller size and the rest take the
                // larger, so shorter blocks always come first in the list.
                if (blockId < numRsBlocksInGroup1) {
                    numDataBytesInBlock[0] = numDataBytesInGroup1;
                    numEcBytesInBlock[0] = numEcBytesInGroup1;
                } else {
                    numDataBytesInBlock[0] = numDataBytesInGroup2;
                    numEcBytesInBlock[0] = numEcBytesInGroup2;
                }
                int blockDataSize = numDataBytesInBlock[0];
                byte[] blockData = new byte[blockDataSize];
                // Block bytes are read from the bit stream at dataBytesOffset, most significant
                // bit first: bit 0 of each byte lands at position 7. Example: bits 1,0,0,0,0,0,0,1
                // build 0x81.
                int bitOffset = dataBytesOffset << 3;
                for (int i = 0; i < blockDataSize; i++) {
                    int theByte = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        if (headerAndDataBits.get(bitOffset)) {
                            theByte = 1 << 7 - bit | theByte;
                        }
                        bitOffset++;
                    }
                    blockData[i] = (byte) theByte;
                }
                int blockEcSize = numEcBytesInBlock[0];
                // toEncode holds the block's data bytes as unsigned values (& 0xff), followed by
                // blockEcSize zero slots that receive the EC bytes.
                int[] toEncode = new int[blockDataSize + blockEcSize];
                for (int i = 0; i < blockDataSize; i++) {
                    toEncode[i] = blockData[i] & 0xff;
                }
                // A new encoder per block over GenericGF.QR_CODE_FIELD_256, the GF(256) field QR
                // codes use. encode writes the EC bytes into the tail of toEncode in place, and
                // they are copied out as bytes next.
                new ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256).encode(toEncode, blockEcSize);
                byte[] blockEc = new byte[blockEcSize];
                for (int i = 0; i < blockEcSize; i++) {
                    blockEc[i] = (byte) toEncode[blockDataSize + i];
                }
                blocks.add(new BlockPair(blockData, blockEc));
                // The largest sizes bound the interleaving loops below. dataBytesOffset advances
                // by this block's data size, so the next block starts where this one ended.
                maxNumDataBytes = Math.max(maxNumDataBytes, blockDataSize);
                maxNumEcBytes = Math.max(maxNumEcBytes, blockEcSize);
                dataBytesOffset += numDataBytesInBlock[0];
            }
            // After all blocks, the offset must have consumed exactly numDataBytes, neither fewer
            // nor more.
            if (numDataBytes != dataBytesOffset) {
                throw new WriterException("Data bytes does not match offset");
            }
            // Interleave data bytes, then error correction bytes
            BitArray finalBits = new BitArray();
            // Round i takes byte i from each block in list order, skipping blocks already used up.
            // With data sizes 15, 15, 16, 16, rounds 0 to 14 write four bytes each and round 15
            // writes two, from the last two blocks.
            for (int i = 0; i < maxNumDataBytes; i++) {
                for (BlockPair block : blocks) {
                    byte[] dataBytes = block.dataBytes;
                    if (i < dataBytes.length) {
                        finalBits.appendBits(dataBytes[i], 8);
                    }
                }
            }
            // EC bytes follow in the same round-robin after all data bytes. Every block has the
            // same EC count, as the group check required, so no block is skipped here.
            for (int i = 0; i < maxNumEcBytes; i++) {
                for (BlockPair block : blocks) {
                    byte[] errorCorrectionBytes = block.errorCorrectionBytes;
                    if (i < errorCorrectionBytes.length) {
                        finalBits.appendBits(errorCorrectionBytes[i], 8);
                    }
                }
            }
            // Interleaving must reproduce exactly the version's total codeword count.
            if (numTotalBytes != (finalBits.size + 7) / 8) {
                throw new WriterException("Interleaving error: " + numTotalBytes + " and " + (finalBits.size + 7) / 8 + " differ.");
            }
            // Side length in modules: version 1 gives 21 and version 40 gives 177.
            int dimension = version.versionNumber * 4 + 17;
            // One byte per module. The penalty scoring below treats value 1 as a dark module.
            ByteMatrix matrix = new ByteMatrix(dimension, dimension);
            EncodeHintType maskPatternHint = EncodeHintType.QR_MASK_PATTERN;
            int maskPattern;
            // A mask hint outside 0 to 7 is not rejected but replaced by -1, which sends control
            // to the automatic search. A non-numeric hint throws NumberFormatException.
            if (hints.containsKey(maskPatternHint)) {
                maskPattern = Integer.parseInt(hints.get(maskPatternHint).toString());
                if (maskPattern < 0 || maskPattern >= 8) {
                    maskPattern = -1;
                }
            } else {
                maskPattern = -1;
            }
            if (maskPattern == -1) {
                // Choose the mask pattern with the lowest penalty
                int minPenalty = Integer.MAX_VALUE;
                // All eight masks are placed into the same matrix in turn and scored. minPenalty
                // starts at Integer.MAX_VALUE, so mask 0 is always taken first and maskPattern
                // cannot stay -1. The strict < keeps the lowest-numbered mask on ties.
                for (int candidateMask = 0; candidateMask < 8; candidateMask++) {
                    MatrixUtil.buildMatrix(finalBits, ecLevel, version, candidateMask, matrix);
                    // First score term: MaskUtil's result for both boolean arguments, added
                    // together.
                    int horizontalRunPenalty = MaskUtil.applyMaskPenaltyRule1Internal(matrix, true);
                    int penalty = MaskUtil.applyMaskPenaltyRule1Internal(matrix, false) + horizontalRunPenalty;
                    int height = matrix.getHeight();
                    int width = matrix.getWidth();
                    byte[][] array = matrix.getArray();
                    int sameColorBlocks = 0;
                    // Second term: every 2x2 square of one colour scores 3. Squares overlap, so a
                    // 3x3 area of one colour counts 4 squares and adds 12.
                    for (int y = 0; y < height - 1; y++) {
                        byte[] row = array[y];
                        for (int x = 0; x < width - 1; x++) {
                            byte value = row[x];
                            if (value == row[x + 1]) {
                                byte[] nextRow = array[y + 1];
                                if (value == nextRow[x] && value == nextRow[x + 1]) {
                                    sameColorBlocks++;
                                }
                            }
                        }
                    }
                    penalty = sameColorBlocks * 3 + penalty;
                    int finderLikePatterns = 0;
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            byte[] row = array[y];
                            // Third term: the pattern 1,0,1,1,1,0,1 scores 40 when the four cells
                            // before it, or failing that the four after it, hold no dark module.
                            // The ranges are clipped to the grid, so cells beyond the edge count
                            // as light: a pattern starting at x = 0 has an empty before-range and
                            // scores at once.
                            if (x + 6 < width && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1) {
                                boolean whiteBefore = true;
                                for (int i = Math.max(x - 4, 0); i < Math.min(x, row.length); i++) {
                                    if (row[i] == 1) {
                                        whiteBefore = false;
                                        break;
                                    }
                                }
                                if (whiteBefore) {
                                    finderLikePatterns++;
                                } else {
                                    boolean whiteAfter = true;
                                    for (int i = Math.max(x + 7, 0); i < Math.min(x + 11, row.length); i++) {
                                        if (row[i] == 1) {
                                            whiteAfter = false;
                                            break;
                                        }
                                    }
                                    if (whiteAfter) {
                                        finderLikePatterns++;
                                    }
                                }
                            }
                            // The same test runs down each column, using array rows for the
                            // vertical neighbours. A cell that starts both a horizontal and a
                            // vertical pattern is counted twice.
                            if (y + 6 < height && array[y][x] == 1 && array[y + 1][x] == 0 && array[y + 2][x] == 1 && array[y + 3][x] == 1 && array[y + 4][x] == 1 && array[y + 5][x] == 0 && array[y + 6][x] == 1) {
                                boolean whiteAbove = true;
                                for (int i = Math.max(y - 4, 0); i < Math.min(y, array.length); i++) {
                                    if (array[i][x] == 1) {
                                        whiteAbove = false;
                                        break;
                                    }
                                }
                                if (whiteAbove) {
                                    finderLikePatterns++;
                                } else {
                                    boolean whiteBelow = true;
                                    for (int i = Math.max(y + 7, 0); i < Math.min(y + 11, array.length); i++) {
                                        if (array[i][x] == 1) {
                                            whiteBelow = false;
                                            break;
                                        }
                                    }
                                    if (whiteBelow) {
                                        finderLikePatterns++;
                                    }
                                }
                            }
                        }
                    }
                    penalty = finderLikePatterns * 40 + penalty;
                    int darkCells = 0;
                    for (int y = 0; y < height; y++) {
                        byte[] row = array[y];
                        for (int x = 0; x < width; x++) {
                            if (row[x] == 1) {
                                darkCells++;
                            }
                        }
                    }
                    int totalCells = height * width;
                    // Fourth term: the distance of the dark share from one half, in steps of 5
                    // percent, times 10. Example on 21x21 = 441 cells: 300 dark gives |600 - 441|
                    // = 159, and 1590 / 441 = 3 by integer division, so 30. 240 dark gives 39, and
                    // 390 / 441 = 0, so 0.
                    penalty = Math.abs((darkCells << 1) - totalCells) * 10 / totalCells * 10 + penalty;
                    if (penalty < minPenalty) {
                        minPenalty = penalty;
                        maskPattern = candidateMask;
                    }
                }
            }
            // Placed once more with the chosen mask, since after the search the matrix still holds
            // the last candidate, mask 7. With a hinted mask this is the only placement.
            MatrixUtil.buildMatrix(finalBits, ecLevel, version, maskPattern, matrix);
            // The quiet zone is margin modules on each side. The output is at least 512 pixels per
            // side, with an integer module size that fits both directions. Example: version 1 with
            // margin 4 gives 21 + 8 = 29, so 512 / 29 = 17 pixels per module and (512 - 357) / 2 =
            // 77 pixels of left and top padding.
            int quietZone = margin << 1;
            int inputWidth = matrix.getWidth();
            int qrWidth = inputWidth + quietZone;
            int inputHeight = matrix.getHeight();
            int qrHeight = quietZone + inputHeight;
            // The output is never smaller than the symbol with its margins, so multiple is at
            // least 1; pixels lost to integer division become extra light border.
            int outputWidth = Math.max(512, qrWidth);
            int outputHeight = Math.max(512, qrHeight);
            int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
            int leftPadding = (outputWidth - inputWidth * multiple) / 2;
            int topPadding = (outputHeight - inputHeight * multiple) / 2;
            BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
            int inputY = 0;
            int outputY = topPadding;
            // Each dark module becomes a multiple-by-multiple square through setRegion. Light
            // modules are left unset, since a new BitMatrix starts with every bit clear.
            while (inputY < inputHeight) {
                int outputX = leftPadding;
                int inputX = 0;
                while (inputX < inputWidth) {
                    if (matrix.get(inputX, inputY) == 1) {
                        bitMatrix.setRegion(outputX, outputY, multiple, multiple);
                    }
                    inputX++;
                    outputX += multiple;
                }
                inputY++;
                outputY += multiple;
            }
            return bitMatrix;
        } catch (Throwable thrown) {
            // Catches everything, including the IllegalArgumentExceptions above, and rethrows the
            // same object, so callers see the original exception type and stack trace.
            throw rethrow(thrown);
        }
    }

    /**
     * Null-safe equality. Two nulls, or the same reference, are equal by ==, and a null first
     * argument with a non-null second is unequal. Otherwise a.equals(b) decides, so the result
     * follows a's equals and can differ from equal(b, a) when that equals is not symmetric.
     */
    public static boolean equal(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a != null) {
            return a.equals(b);
        }
        return false;
    }

    /**
     * The message passes through String.valueOf, so a null str still yields an exception, with the
     * message null as text.
     */
    public static void checkNotNull(Object reference, String str) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(str));
        }
    }

    /**
     * The message comes before the condition in the parameter list. A null message becomes the
     * text null.
     */
    public static void checkArgument(String str, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    /**
     * Bare check: false raises IllegalArgumentException with no message.
     */
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both bounds are inclusive: a value equal to min or max passes. Example: value 5 with min 0,
     * max 3 and str x fails with x is out of range of [0, 3] (too high). Locale.US keeps the
     * digits ASCII whatever the default locale.
     */
    public static void checkInRange(int value, int min, int max, String str) {
        if (value < min) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", str, Integer.valueOf(min), Integer.valueOf(max)));
        }
        if (value > max) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", str, Integer.valueOf(min), Integer.valueOf(max)));
        }
    }

    /**
     * Zero passes; only negative values throw, without a message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Unlike the helpers above, str is passed directly, so a null str gives an
     * IllegalStateException whose message is null rather than the text null.
     */
    public static void checkState(String str, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(str);
        }
    }

    // Lets checked exceptions escape a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Called as throw rethrow(thrown): T is inferred as RuntimeException, so the compiler
        // needs no throws clause at the call site. Erasure makes the cast a no-op at run time, so
        // the original Throwable is thrown as is. The declared RuntimeException return is never
        // produced; it only lets callers write throw in front.
        throw (T) thrown;
    }
}
