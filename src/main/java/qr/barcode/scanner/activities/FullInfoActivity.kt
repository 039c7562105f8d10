/*
 * Shows the full decoded content of one scanned barcode on its own screen and offers actions
 * suited to it. onCreate reads a JSON ScanResult from the launching intent's barCodeInfoRaw extra
 * and switches on its value type. Each branch parses the display value into a matching data class,
 * fills bound views or adds rows to a table, and reveals the buttons that fit, such as call, SMS,
 * email, map, calendar, Wi-Fi, search or link. Most shown values are also joined into resultText,
 * which the share, email and copy buttons send when tapped. Ads, consent, rating and billing start
 * alongside, and leaving the screen goes through showAdAndFinish so that a held interstitial can
 * play first.
 */
package qr.barcode.scanner.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.provider.ContactsContract
import android.provider.Settings
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.binding.FullInfoBinding
import app.data.AdInfo
import app.data.ContentPayload
import app.data.KeyValue
import data.DriverLicenseInfo
import app.data.EmailInfo
import app.data.GeoPoint
import app.data.NameValue
import app.data.ScanResult
import data.WifiInfo
import app.handlers.BillingSetupListener
import app.handlers.BillingSubscriptionListener
import app.handlers.FullInfoActionListener
import app.handlers.OptionClickListener
import app.rating.RatingDialog
import app.util.EventLogger
import app.util.MessageHelper

import com.android.billingclient.api.BillingClientImpl
import com.google.ads.consent.ConsentForm
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dalralix.mybilling.MyBillingActivity

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import com.google.gson.Gson

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

import purchases.NoOpPurchasesUpdatedListener

import qr.code.scanner.qr.generator.R
import ui.ScreenHost

class FullInfoActivity : AppCompatActivity(), ScreenHost {
    /**
     * Assigned once in onCreate, before any view is touched. Reading it earlier throws
     * UninitializedPropertyAccessException, so copyToClipboard and every click handler depend on
     * onCreate having run first.
     */
    lateinit var binding: FullInfoBinding
    /**
     * Nullable twin of binding. It is set to the same object in the same statement in onCreate and
     * stays null before that.
     */
    @JvmField var view: FullInfoBinding? = null
    /**
     * While it is non-null, leaving the screen shows the ad, and finishing waits for the ad to be
     * dismissed. This class only reads it and clears it, which happens once the ad has shown.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    private var adLoader: AdLoader? = null
    private var adsLoading = false
    private var noAdsPurchased = false
    /**
     * Joined text of the shown values, built only through appendToResult. It stays null until the
     * first append. The share, email-send and copy actions read it when tapped, not when they are
     * wired, so they see every value added during onCreate.
     */
    @JvmField var resultText: String? = null
    /**
     * Number waiting for the CALL_PHONE grant. callNumber sets it just before the permission
     * prompt and callPermissionLauncher consumes it. A denial leaves it set until the next request
     * overwrites it.
     */
    private var pendingCallNumber: String? = null
    @JvmField var consentForm: ConsentForm? = null
    /**
     * Assigned in onCreateOptionsMenu. runOnUi hides it, and does nothing while it is still null.
     */
    private var noAdsMenuItem: MenuItem? = null

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED,
     * which the Activity Result API requires. Registering it later, for example inside a click
     * handler, throws IllegalStateException.
     */
    private val callPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // The field is cleared before callNumber runs again. With the permission now
                // granted, that call goes straight to ACTION_CALL. Clearing it also keeps a later
                // grant from replaying an old number.
                pendingCallNumber?.let {
                    pendingCallNumber = null
                    callNumber(it)
                }
            }
        }


    fun openUrl(url: String) {
        val pattern = Pattern.compile("http(s)?://")
        var intent: Intent? = null
        if (!pattern.matcher(url).find()) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://$url"))
        } else {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        startActivity(intent)
    }

    /**
     * Opens a chooser for an ACTION_SEND message addressed to the single given address, with empty
     * subject and body. A null address is still placed in the EXTRA_EMAIL array. The
     * action_send_email event is logged before anything else.
     */
    private fun sendEmail(mailAddress: String?) {
        EventLogger.logEvent(this, "action_send_email", null)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * Logs the copy action, shows a confirmation message anchored on the coordinator layout, then
     * replaces the system clipboard's primary clip with the text. It reads binding, so it may only
     * run after onCreate. ctx supplies both the message context and the clipboard service.
     */
    fun copyToClipboard(ctx: Context, text: String) {
        EventLogger.logEvent(this, "action_copy_to_buffer", null)
        MessageHelper.show(ctx, binding.coordinator, getString(R.string.copied_to_buffer), null)
        val clipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("", text)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * Joins parts with a space and an HTML line break. Example: starting from null, appending A
     * and then B gives A, then A <br>B. A null argument is not skipped. On the first call it
     * leaves resultText null, and on later calls Kotlin string concatenation adds the text null.
     */
    fun appendToResult(firstPart: String?) {
        resultText = if (resultText == null) firstPart else resultText + " <br>" + firstPart
    }

    /**
     * Sets up the screen, ads, consent and rating prompt. Only when the barCodeInfoRaw extra is
     * present does it decode the scan and build the content. Without the extra, no rows are added
     * and none of the action buttons, share and copy included, get a listener.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both binding and the view field receive the same inflated binding. It must exist before
        // setContentView and before any branch below touches binding.data.
        binding = FullInfoBinding.inflate(layoutInflater).also { view = it }
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.hide()

        EventLogger.logScreen(this, "a_full_info")

        noAdsPurchased = FirebaseRemoteConfig.getInstance().getNoAdsFlag()
        // Asks the consent SDK for an updated consent status. ConsentUpdateListener receives both
        // the ConsentInformation instance and this activity so it can act on the response.
        com.google.ads.consent.ConsentInformation.getInstance(this).let { it.requestConsentInfoUpdate(app.handlers.ConsentUpdateListener(it, this)) }
        // Starts an interstitial load. InterstitialLoadCallback is given this activity to report
        // its result to.
        InterstitialAd.load(this, true, app.handlers.InterstitialLoadCallback(this))

        RatingDialog.show(RatingDialog(this))

        val barcodeInfoIntent = intent
        // Null when the launching intent carries no such extra, which skips all of the content
        // building below.
        val barCodeInfoRaw = barcodeInfoIntent.getStringExtra("barCodeInfoRaw")

        if (barCodeInfoRaw != null) {
            val mapper = Gson()
            // mapper.fromJson turns the extra into a ScanResult. Most branches below pass
            // getDisplayValue() through mapper.fromJson again, into their own classes.
            val scanResult = mapper.fromJson(barCodeInfoRaw, ScanResult::class.java)

            // Header line built from the two names. Example: a type name X and a format name Y
            // give Type: X Format: Y.
            binding.data.tvTypeFormat.text = "Type: ${scanResult.getValueTypeName()} Format: ${scanResult.getFormatName()}"

            // The event carries the same type and format names as parameters, so logs can be split
            // by barcode kind.
            EventLogger.logEvent(
                this, "full_info",
                mapOf("type" to scanResult.getValueTypeName(), "format" to scanResult.getFormatName())
            )


            // Each branch reads getDisplayValue() in its own way: as plain text, as JSON for a
            // data class, or as a JSON list. A value type with no branch only logs error_result.
            // The table then stays empty, resultText stays null, and share and copy still get
            // wired below.
            when (scanResult.getValueType()) {
                // Branches 0 and 5 share one path. The display value is a JSON array, and each
                // element becomes a copyable row and a resultText part. Only branch 5 also reveals
                // the Search button.
                0, 5 -> {
                    // Gson reads a JSON array into the raw List class as a list of plain objects:
                    // strings stay strings and numbers become Double. Example: an array holding
                    // the string a and the number 3 gives rows a and 3.0, and resultText a
                    // <br>3.0.
                    val list = mapper.fromJson(scanResult.getDisplayValue(), List::class.java)
                    val linearLayout = binding.data.unknownTable
                    for (item in list) {
                        // The inflater is fetched again for every element. Because inflate gets a
                        // null parent, the row's XML root layout params are not applied, and the
                        // row takes the parent's defaults when addView adds it.
                        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val row = layoutInflater.inflate(R.layout.item, null)
                        val rowTv = row.findViewById<TextView>(R.id.tv_title)
                        rowTv.text = item.toString()
                        val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                        rowIv.setImageResource(R.drawable.copy)
                        rowIv.setOnClickListener {
                            // it is the tapped icon, and its context is passed on. item is
                            // captured anew in each loop pass, so each row copies its own text.
                            copyToClipboard(it.context, item.toString())
                        }
                        linearLayout.addView(row)
                        appendToResult(item.toString())
                    }
                    // The Search button appears only for branch 5. Branch 0 shows just the rows.
                    if (scanResult.getValueType() == 5) {
                        binding.btnSearch.visibility = View.VISIBLE
                        binding.btnSearch.setOnClickListener {
                            val searchIntent = Intent(Intent.ACTION_WEB_SEARCH)
                            // The query is every element's toString() joined with single spaces.
                            // Example: elements a and b search for a b.
                            searchIntent.putExtra(SearchManager.QUERY, list.joinToString(" "))
                            startActivity(searchIntent)
                        }
                    }
                }
                // Parses the display value as a ContentPayload and hands it to the data binding
                // through setContact, which fills the contact rows. The rows' icon actions are
                // wired further down.
                1 -> {
                    val contactCard = mapper.fromJson(scanResult.getDisplayValue(), ContentPayload::class.java)
                    binding.data.setContact(contactCard)
                    binding.btnAddContact.visibility = View.VISIBLE
                    // Starts a new-contact insert that carries only header.formattedName as the
                    // name. No phone, email or other fields are passed along.
                    binding.btnAddContact.setOnClickListener {
                        val insertIntent = Intent(Intent.ACTION_INSERT)
                        insertIntent.type = ContactsContract.Contacts.CONTENT_TYPE
                        insertIntent.putExtra(ContactsContract.Intents.Insert.NAME, contactCard.header.formattedName)
                        startActivity(insertIntent)
                    }

                    val personName = contactCard.header
                    // Takes the first non-null of formattedName, firstName and lastName. An empty
                    // formattedName still wins over a set firstName, because only null falls
                    // through. When all three are null, no name part is added.
                    val displayName = personName.formattedName ?: personName.firstName ?: personName.lastName
                    if (displayName != null) {
                        appendToResult(displayName)
                    }
                    // title, description, footer and subtitle follow the name in that order. Each
                    // is appended only when it is neither null nor empty.
                    val organization = contactCard.title
                    if (organization != null && !organization.isEmpty()) {
                        appendToResult(organization)
                    }
                    val title = contactCard.description
                    if (title != null && !title.isEmpty()) {
                        appendToResult(title)
                    }
                    val nickname = contactCard.footer
                    if (nickname != null && !nickname.isEmpty()) {
                        appendToResult(nickname)
                    }
                    val note = contactCard.subtitle
                    if (note != null && !note.isEmpty()) {
                        appendToResult(note)
                    }
                    // tags, links, labels and attachments may each be null as a whole or hold null
                    // entries, and both cases are skipped. Parts are added in this order: tags by
                    // value, links by address, labels as they are, then attachments.
                    contactCard.tags?.let { phones ->
                        for (phone in phones) {
                            if (phone != null) {
                                appendToResult(phone.value)
                            }
                        }
                    }
                    contactCard.links?.let { emails ->
                        for (email in emails) {
                            if (email != null) {
                                appendToResult(email.address)
                            }
                        }
                    }
                    contactCard.labels?.let { urls ->
                        for (url in urls) {
                            if (url != null) {
                                appendToResult(url)
                            }
                        }
                    }
                    contactCard.attachments?.let { addresses ->
                        for (address in addresses) {
                            if (address != null) {
                                // Each attachment's values are joined with the default separator,
                                // a comma and a space. Example: values a and b give a, b.
                                appendToResult(address.values.joinToString())
                            }
                        }
                    }

                    // Icon actions for the contact rows. Name, organization, title, nickname,
                    // note, fax and address rows copy their text. Each handler reads its TextView
                    // when tapped, so it acts on whatever text setContact put there.
                    binding.data.contactName.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.contactName.tvTitle.text.toString())
                    }
                    binding.data.contactOrganization.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.contactOrganization.tvTitle.text.toString())
                    }
                    binding.data.contactTitle.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.contactTitle.tvTitle.text.toString())
                    }
                    binding.data.contactNickname.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.contactNickname.tvTitle.text.toString())
                    }
                    binding.data.contactNote.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.contactNote.tvTitle.text.toString())
                    }
                    // Phone, mobile and work-phone icons call the shown number through callNumber,
                    // which may first ask for the call permission.
                    binding.data.contactPhone.ivAction.setOnClickListener {
                        callNumber(binding.data.contactPhone.tvTitle.text.toString())
                    }
                    binding.data.contactMobile.ivAction.setOnClickListener {
                        callNumber(binding.data.contactMobile.tvTitle.text.toString())
                    }
                    binding.data.contactWorkPhone.ivAction.setOnClickListener {
                        callNumber(binding.data.contactWorkPhone.tvTitle.text.toString())
                    }
                    binding.data.contactFax.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.contactFax.tvTitle.text.toString())
                    }
                    binding.data.contactEmail.ivAction.setOnClickListener {
                        sendEmail(binding.data.contactEmail.tvTitle.text.toString())
                    }
                    binding.data.contactWorkEmail.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.contactWorkEmail.tvTitle.text.toString())
                    }
                    binding.data.contactUrl.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.contactUrl.tvTitle.text.toString())
                    }
                    binding.data.contactWorkEmail.ivAction.setOnClickListener {
                        sendEmail(binding.data.contactWorkEmail.tvTitle.text.toString())
                    }
                    binding.data.contactUrl.ivAction.setOnClickListener {
                        openUrl(binding.data.contactUrl.tvTitle.text.toString())
                    }
                    binding.data.contactAddress.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.contactAddress.tvTitle.text.toString())
                    }
                    binding.data.contactWorkAddress.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.contactWorkAddress.tvTitle.text.toString())
                    }
                }
                // Parses EmailInfo. The Email button and the address row icon both open the
                // composer for the address, while the subject and body rows copy their text.
                // Address, subject and body are appended in that order, each only when non-empty.
                2 -> {
                    val mailInfo = mapper.fromJson(scanResult.getDisplayValue(), EmailInfo::class.java)
                    binding.data.setEmail(mailInfo)
                    binding.btnEmail.visibility = View.VISIBLE
                    binding.btnEmail.setOnClickListener {
                        sendEmail(mailInfo.address)
                    }
                    // Only non-empty parts go to resultText. Missing fields leave no gap or
                    // separator in the shared text.
                    val address = mailInfo.address
                    if (address != null && !address.isEmpty()) {
                        appendToResult(address)
                    }
                    val subject = mailInfo.subject
                    if (subject != null && !subject.isEmpty()) {
                        appendToResult(subject)
                    }
                    val body = mailInfo.body
                    if (body != null && !body.isEmpty()) {
                        appendToResult(body)
                    }

                    // Only the address row's icon is changed here. The subject and body rows keep
                    // the icon the layout gives them.
                    binding.data.emailAddress.ivAction.setImageResource(R.drawable.email)
                    binding.data.emailAddress.ivAction.setOnClickListener {
                        sendEmail(binding.data.emailAddress.tvTitle.text.toString())
                    }
                    binding.data.emailSubject.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.emailSubject.tvTitle.text.toString())
                    }
                    binding.data.emailBody.ivAction.setOnClickListener {
                        copyToClipboard(this, binding.data.emailBody.tvTitle.text.toString())
                    }
                }
                // The display value is used as raw text. Search runs a web search for it, the URL
                // button hands it to openUrl, and one row lets the user copy it.
                3 -> {
                    val barcodeInfo: String = scanResult.getDisplayValue()
                    val view = binding
                    view.btnSearch.visibility = View.VISIBLE
                    view.btnSearch.setOnClickListener {
                        val searchIntent = Intent(Intent.ACTION_WEB_SEARCH)
                        searchIntent.putExtra(SearchManager.QUERY, barcodeInfo)
                        startActivity(searchIntent)
                    }
                    view.btnUrl.visibility = View.VISIBLE
                    view.btnUrl.setOnClickListener {
                        openUrl(barcodeInfo)
                    }
                    // One copy row with the whole value. The value is also the only resultText
                    // part for this branch.
                    val linearLayout = binding.data.unknownTable
                    val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val row = layoutInflater.inflate(R.layout.item, null)
                    val rowTv = row.findViewById<TextView>(R.id.tv_title)
                    rowTv.text = barcodeInfo
                    val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                    rowIv.setImageResource(R.drawable.copy)
                    rowIv.setOnClickListener {
                        copyToClipboard(it.context, barcodeInfo)
                    }
                    linearLayout.addView(row)
                    appendToResult(barcodeInfo)
                }
                // The display value is taken as a phone number as it is. btnSearch is reused here
                // to open an SMS to that number. Add contact inserts it as the contact's phone,
                // and both the Call button and the row icon go through callNumber.
                4 -> {
                    val view = binding
                    val phone = scanResult.getDisplayValue()
                    view.btnSearch.visibility = View.VISIBLE
                    view.btnSearch.setOnClickListener {
                        // The number is appended to smsto: without encoding. Example: 123 gives
                        // smsto:123.
                        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")))
                    }
                    view.btnAddContact.visibility = View.VISIBLE
                    view.btnAddContact.setOnClickListener {
                        val insertIntent = Intent(Intent.ACTION_INSERT)
                        insertIntent.type = ContactsContract.Contacts.CONTENT_TYPE
                        insertIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phone)
                        startActivity(insertIntent)
                    }
                    view.btnCall.visibility = View.VISIBLE
                    view.btnCall.setOnClickListener {
                        callNumber(phone)
                    }
                    val linearLayout = binding.data.unknownTable
                    val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val row = layoutInflater.inflate(R.layout.item, null)
                    val rowTv = row.findViewById<TextView>(R.id.tv_title)
                    rowTv.text = phone
                    val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                    rowIv.setImageResource(R.drawable.phone)
                    rowIv.setOnClickListener {
                        callNumber(phone)
                    }
                    linearLayout.addView(row)
                    appendToResult(phone)
                }
                // The JSON holds a KeyValue. value is used as the phone number and key as the
                // message text. The phone part, with its three buttons and call row, appears only
                // when value is non-empty. The message row appears only when key is non-empty, so
                // either can show alone.
                6 -> {
                    val barcodeInfo = scanResult.getDisplayValue()
                    val contactInfo = mapper.fromJson(barcodeInfo, KeyValue::class.java)
                    val linearLayout = binding.data.unknownTable
                    val phone = contactInfo.value
                    // When value is empty, none of the SMS, contact or call buttons are revealed
                    // for this branch.
                    if (!phone.isNullOrEmpty()) {
                        appendToResult(contactInfo.value)
                        val view = binding
                        view.btnSearch.visibility = View.VISIBLE
                        view.btnSearch.setOnClickListener {
                            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contactInfo.value))
                            // sms_body pre-fills the message text in messaging apps that read this
                            // extra, so a tap opens a draft addressed to the number and holding
                            // the key.
                            smsIntent.putExtra("sms_body", contactInfo.key)
                            startActivity(smsIntent)
                        }
                        view.btnAddContact.visibility = View.VISIBLE
                        view.btnAddContact.setOnClickListener {
                            val insertIntent = Intent(Intent.ACTION_INSERT)
                            insertIntent.type = ContactsContract.Contacts.CONTENT_TYPE
                            insertIntent.putExtra(ContactsContract.Intents.Insert.PHONE, contactInfo.value)
                            startActivity(insertIntent)
                        }
                        view.btnCall.visibility = View.VISIBLE
                        view.btnCall.setOnClickListener {
                            callNumber(contactInfo.value)
                        }


                        val layoutInflater =
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val row = layoutInflater.inflate(R.layout.item, null)
                        val rowTv = row.findViewById<TextView>(R.id.tv_title)
                        rowTv.text = contactInfo.value
                        val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                        rowIv.setImageResource(R.drawable.phone)
                        rowIv.setOnClickListener {
                            callNumber(contactInfo.value)
                        }
                        linearLayout.addView(row)
                    }

                    // Message part: it goes to resultText after the phone part and gets a copy
                    // row.
                    val message = contactInfo.key
                    if (!message.isNullOrEmpty()) {
                        appendToResult(contactInfo.key)
                        val layoutInflater =
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val row = layoutInflater.inflate(R.layout.item, null)
                        val rowTv = row.findViewById<TextView>(R.id.tv_title)
                        rowTv.text = contactInfo.key
                        val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                        rowIv.setImageResource(R.drawable.copy)
                        rowIv.setOnClickListener {
                            copyToClipboard(it.context, contactInfo.key.toString())
                        }
                        linearLayout.addView(row)
                    }
                }
                // The value is shown in a copy row. Only for values that pass the check below is
                // it also run through VinDecoder, whose non-null results add country, manufacturer
                // and year rows.
                7 -> {
                    val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    var barcodeInfo = ""
                    // These rows are built during the check but added only after the main value
                    // row. The order on screen is therefore value, country, manufacturer, year.
                    var countryRow: View? = null
                    var madeRow: View? = null
                    var yearRow: View? = null

                    // Code 128 / Code 39 values of 17 characters (or 18 with a leading "I") are read as a VIN
                    if ((scanResult.format == 1 || scanResult.format == 2) &&
                        (scanResult.getDisplayValue().length == 17 ||
                            (scanResult.getDisplayValue().length == 18 && scanResult.getDisplayValue()[0].toString().contains("I")))
                    ) {
                        barcodeInfo =
                            if (scanResult.getDisplayValue().length == 17) {
                                scanResult.getDisplayValue()
                            } else {
                                scanResult.getDisplayValue().substring(1)
                            }

                        // The getters below are read only after decode has been called on the same
                        // instance. A null getter result means its row is not built.
                        val productInfo = vin.VinDecoder()
                        productInfo.decode(barcodeInfo)

                        val country = productInfo.getCountry()
                        if (country != null) {
                            countryRow = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = countryRow.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = getString(R.string.country) + ": " + country
                            val rowIv = countryRow.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, country)
                            }
                        }

                        val made = productInfo.getManufacturer()
                        if (made != null) {
                            madeRow = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = madeRow.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = getString(R.string.made) + ": " + made
                            val rowIv = madeRow.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, made)
                            }
                        }

                        val year = productInfo.getModelYear()
                        // The year row needs a year and at least one of country or manufacturer. A
                        // year on its own adds no row.
                        if (year != null && (productInfo.getCountry() != null || productInfo.getManufacturer() != null)) {
                            yearRow = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = yearRow.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = getString(R.string.year) + ": " + year
                            val rowIv = yearRow.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener { copyToClipboard(it.context, year) }
                        }
                    } else {
                        // Any other length, or a format other than 1 or 2, is shown unchanged and
                        // not decoded.
                        barcodeInfo = scanResult.getDisplayValue()
                    }

                    val linearLayout = binding.data.unknownTable

                    // The main row is added first, so any decoded rows appear beneath it.
                    val row = layoutInflater.inflate(R.layout.item, null)
                    val rowTv = row.findViewById<TextView>(R.id.tv_title)
                    rowTv.text = barcodeInfo
                    val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                    rowIv.setImageResource(R.drawable.copy)
                    rowIv.setOnClickListener {
                        copyToClipboard(it.context, barcodeInfo)
                    }
                    linearLayout.addView(row)

                    if (countryRow != null) {
                        linearLayout.addView(countryRow)
                    }

                    if (madeRow != null) {
                        linearLayout.addView(madeRow)
                    }

                    if (yearRow != null) {
                        linearLayout.addView(yearRow)
                    }

                    // Only the main value reaches resultText. The decoded country, manufacturer
                    // and year rows are not part of the shared text.
                    appendToResult(barcodeInfo)
                }
                // The JSON holds a NameValue. name gives a Search button and a copy row. value
                // gives a Link button and a row whose icon opens it through openUrl.
                8 -> {
                    val barcodeInfo = scanResult.getDisplayValue()
                    val keyName = mapper.fromJson(barcodeInfo, NameValue::class.java)
                    val linearLayout = binding.data.unknownTable
                    val name = keyName.name
                    // When name is empty, neither the Search button nor its row appears. The value
                    // part below is checked on its own.
                    if (!name.isNullOrEmpty()) {
                        appendToResult(keyName.name)
                        val view = binding
                        view.btnSearch.visibility = View.VISIBLE
                        view.btnSearch.setOnClickListener {
                            val searchIntent = Intent(Intent.ACTION_WEB_SEARCH)
                            searchIntent.putExtra(SearchManager.QUERY, keyName.name)
                            startActivity(searchIntent)
                        }
                        val layoutInflater =
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val row = layoutInflater.inflate(R.layout.item, null)
                        val rowTv = row.findViewById<TextView>(R.id.tv_title)
                        rowTv.text = keyName.name
                        val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                        rowIv.setImageResource(R.drawable.copy)
                        rowIv.setOnClickListener {
                            copyToClipboard(it.context, keyName.name.toString())
                        }
                        linearLayout.addView(row)
                    }

                    // The value part is handled apart from name, so a link shows even when no name
                    // is present.
                    val value = keyName.value
                    if (!value.isNullOrEmpty()) {
                        appendToResult(keyName.value)

                        val view = binding
                        view.btnLink.visibility = View.VISIBLE
                        view.btnLink.setOnClickListener {
                            openUrl(keyName.value.toString())
                        }
                        val layoutInflater =
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val row = layoutInflater.inflate(R.layout.item, null)
                        val rowTv = row.findViewById<TextView>(R.id.tv_title)
                        rowTv.text = keyName.value
                        val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                        rowIv.setImageResource(R.drawable.link)
                        rowIv.setOnClickListener {
                            openUrl(keyName.value.toString())
                        }
                        linearLayout.addView(row)

                        // Reads the instantUrlOpen flag from the settings preferences, false when
                        // unset. When it is true, the link opens during onCreate, so this screen
                        // sits behind the browser at once.
                        val settings = this.getSharedPreferences("settings", 0)
                        val instantUrlOpen = settings.getBoolean("instantUrlOpen", false)

                        if (instantUrlOpen) {
                            openUrl(keyName.value.toString())
                        }
                    }
                }
                // Parses WifiInfo. ssid, password and encryptionType each add a copy row and a
                // resultText part when non-null, in that order. Empty strings still pass, because
                // only null is tested here.
                9 -> {

                    val barcodeInfo = scanResult.getDisplayValue()
                    val wifiInfo = mapper.fromJson(barcodeInfo, WifiInfo::class.java)

                    val linearLayout = binding.data.unknownTable

                    // The SSID comes first in both the table and resultText, ahead of the
                    // password.
                    wifiInfo.ssid?.let { ssid ->
                        appendToResult(ssid)

                        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val row = layoutInflater.inflate(R.layout.item, null)
                        val rowTv = row.findViewById<TextView>(R.id.tv_title)
                        rowTv.text = ssid
                        val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                        rowIv.setImageResource(R.drawable.copy)
                        rowIv.setOnClickListener {
                            copyToClipboard(it.context, ssid)
                        }
                        linearLayout.addView(row)
                    }

                    wifiInfo.password?.let { password ->
                        appendToResult(password)

                        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val row = layoutInflater.inflate(R.layout.item, null)
                        val rowTv = row.findViewById<TextView>(R.id.tv_title)
                        rowTv.text = password
                        val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                        rowIv.setImageResource(R.drawable.copy)
                        rowIv.setOnClickListener {
                            copyToClipboard(it.context, password)
                        }
                        linearLayout.addView(row)
                    }

                    wifiInfo.encryptionType?.let { encryptionType ->
                        val intEncryptionType = encryptionType.toInt()
                        appendToResult(intEncryptionType.toString())

                        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val row = layoutInflater.inflate(R.layout.item, null)
                        val rowTv = row.findViewById<TextView>(R.id.tv_title)
                        rowTv.text = intEncryptionType.toString()
                        val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                        rowIv.setImageResource(R.drawable.copy)
                        rowIv.setOnClickListener {
                            copyToClipboard(it.context, intEncryptionType.toString())
                        }
                        linearLayout.addView(row)
                    }

                    val view = binding
                    view.btnWifi.visibility = View.VISIBLE
                    // The Wi-Fi button's work is done by FullInfoActionListener, which is given
                    // this activity and the parsed wifiInfo.
                    view.btnWifi.setOnClickListener(FullInfoActionListener(this, wifiInfo, 1))
                }
                // Parses GeoPoint. latitude and longitude each add a copy row and a resultText
                // part when non-null.
                10 -> {
                    val barcodeInfo = scanResult.getDisplayValue()
                    val geoPoint = mapper.fromJson(barcodeInfo, GeoPoint::class.java)

                    val linearLayout = binding.data.unknownTable

                    geoPoint.latitude?.let { latitudeValue ->
                        val latitude = latitudeValue.toDouble()
                        appendToResult(latitude.toString())

                        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val row = layoutInflater.inflate(R.layout.item, null)
                        val rowTv = row.findViewById<TextView>(R.id.tv_title)
                        rowTv.text = latitude.toString()
                        val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                        rowIv.setImageResource(R.drawable.copy)
                        rowIv.setOnClickListener {
                            copyToClipboard(it.context, latitude.toString())
                        }
                        linearLayout.addView(row)
                    }

                    geoPoint.longitude?.let { longitudeValue ->
                        val longitude = longitudeValue.toDouble()
                        appendToResult(longitude.toString())

                        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val row = layoutInflater.inflate(R.layout.item, null)
                        val rowTv = row.findViewById<TextView>(R.id.tv_title)
                        rowTv.text = longitude.toString()
                        val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                        rowIv.setImageResource(R.drawable.copy)
                        rowIv.setOnClickListener {
                            copyToClipboard(it.context, longitude.toString())
                        }
                        linearLayout.addView(row)
                    }

                    val view = binding
                    view.btnLocation.visibility = View.VISIBLE
                    view.btnLocation.setOnClickListener {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("geo:${geoPoint.latitude},${geoPoint.longitude}"))
                        )
                    }
                }
                // Parses AdInfo as an event. One ACTION_EDIT intent with the calendar event item
                // type is built step by step: description and title become Events extras, and the
                // parsed start and end times become begin and end extras. The Calendar button
                // launches it later, so it carries everything added here.
                11 -> {
                    val barcodeInfo = scanResult.getDisplayValue()
                    val calendarEvent = mapper.fromJson(barcodeInfo, AdInfo::class.java)

                    val linearLayout = binding.data.unknownTable
                    // Kept in a local and captured by the Calendar listener. Extras put in after
                    // this line still reach the launched intent.
                    val intent = Intent(Intent.ACTION_EDIT)
                    intent.type = "vnd.android.cursor.item/event"

                    // The outer let only unwraps the nullable field. ifNotEmpty also drops empty
                    // text, so empty fields add neither a row nor a resultText part.
                    calendarEvent.summary?.let { summary ->
                        ifNotEmpty(summary) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    calendarEvent.description?.let { description ->
                        ifNotEmpty(description) { value ->
                            appendToResult(value)
                            // Only description and title go into the calendar intent. Summary,
                            // email and location are shown but not passed to the editor.
                            intent.putExtra(Events.DESCRIPTION, value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    calendarEvent.email?.let { email ->
                        ifNotEmpty(email) { value ->
                            val addressParsed = value.replace("MAILTO:", "")
                            val isEmail = addressParsed.contains("@")
                            appendToResult(addressParsed)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = addressParsed
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            // The choice is made once, when the row is built: the row gets either
                            // the email icon with the composer or the search icon with a web
                            // search.
                            if (isEmail) {
                                rowIv.setImageResource(R.drawable.email)
                                rowIv.setOnClickListener {
                                    sendEmail(addressParsed)
                                }
                            } else {
                                rowIv.setImageResource(R.drawable.search)
                                rowIv.setOnClickListener {
                                    val searchIntent = Intent(Intent.ACTION_WEB_SEARCH)
                                    searchIntent.putExtra(SearchManager.QUERY, value)
                                    startActivity(searchIntent)
                                }
                            }
                            linearLayout.addView(row)
                        }
                    }

                    calendarEvent.location?.let { location ->
                        ifNotEmpty(location) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.location)
                            rowIv.setOnClickListener {
                                // Map search: geo:0,0 with q set to the URI-encoded text asks a
                                // map app to search for it. Example: A B is sent as q=A%20B.
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(value))))
                            }
                            linearLayout.addView(row)
                        }
                    }

                    calendarEvent.title?.let { title ->
                        ifNotEmpty(title) { value ->
                            appendToResult(value)
                            intent.putExtra(Events.TITLE, value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.search)
                            rowIv.setOnClickListener {
                                val searchIntent = Intent(Intent.ACTION_WEB_SEARCH)
                                searchIntent.putExtra(SearchManager.QUERY, value)
                                startActivity(searchIntent)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    // Vars captured by the Calendar button's listener, which checks them when
                    // tapped. They stay null unless the matching parse below yields a date.
                    var startDate: Date? = null
                    var endDate: Date? = null
                    // Each side builds a SimpleDateFormat pattern and a digit string in step.
                    // Every part that passes ifValidNumber adds its pattern letters and its
                    // two-digit text, so the two stay aligned.
                    var startPattern = ""
                    var startValue = ""
                    var endPattern = ""
                    var endValue = ""

                    // 24-hour locales put the day first, 12-hour locales the month
                    val pattern = Pattern.compile("AM|PM")
                    // Formats the current time in the device's short style and looks for AM or PM
                    // in it. The result only decides whether a() or d() comes first in the
                    // patterns.
                    val strDate = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date())
                    val m: Matcher = pattern.matcher(strDate)
                    if (!m.find(0)) {
                        // In this order the value from a() pairs with dd and the one from d() with
                        // MM. Example: a() 5 and d() 3 give the pattern ddMM and the text 0503.
                        calendarEvent.startDate?.a()?.let {
                            ifValidNumber(it) { value ->
                                startPattern = "dd"
                                startValue = value
                            }
                        }
                        calendarEvent.startDate?.d()?.let {
                            ifValidNumber(it) { value ->
                                startPattern += "MM"
                                startValue += value
                            }
                        }
                        calendarEvent.endDate?.a()?.let {
                            ifValidNumber(it) { value ->
                                endPattern = "dd"
                                endValue = value
                            }
                        }
                        calendarEvent.endDate?.d()?.let {
                            ifValidNumber(it) { value ->
                                endPattern += "MM"
                                endValue += value
                            }
                        }
                    } else {
                        // Reversed order: d() pairs with MM and a() with dd. Example: the same 5
                        // and 3 give MMdd and 0305.
                        calendarEvent.startDate?.d()?.let {
                            ifValidNumber(it) { value ->
                                startPattern = "MM"
                                startValue = value
                            }
                        }
                        calendarEvent.startDate?.a()?.let {
                            ifValidNumber(it) { value ->
                                startPattern += "dd"
                                startValue += value
                            }
                        }
                        calendarEvent.endDate?.d()?.let {
                            ifValidNumber(it) { value ->
                                endPattern = "MM"
                                endValue = value
                            }
                        }
                        calendarEvent.endDate?.a()?.let {
                            ifValidNumber(it) { value ->
                                endPattern += "dd"
                                endValue += value
                            }
                        }
                    }

                    // After day and month, e() adds yyyy, b() adds HH and c() adds mm, each only
                    // when it is not -1. A full start then has a pattern such as ddMMyyyyHHmm.
                    // Example: b() 9 and c() 30 append HHmm and 0930.
                    calendarEvent.startDate?.e()?.let {
                        ifValidNumber(it) { value ->
                            startPattern += "yyyy"
                            startValue += value
                        }
                    }
                    calendarEvent.startDate?.b()?.let {
                        ifValidNumber(it) { value ->
                            startPattern += "HH"
                            startValue += value
                        }
                    }
                    calendarEvent.startDate?.c()?.let {
                        ifValidNumber(it) { value ->
                            startPattern += "mm"
                            startValue += value
                        }
                    }
                    calendarEvent.endDate?.e()?.let {
                        ifValidNumber(it) { value ->
                            endPattern += "yyyy"
                            endValue += value
                        }
                    }
                    calendarEvent.endDate?.b()?.let {
                        ifValidNumber(it) { value ->
                            endPattern += "HH"
                            endValue += value
                        }
                    }
                    calendarEvent.endDate?.c()?.let {
                        ifValidNumber(it) { value ->
                            endPattern += "mm"
                            endValue += value
                        }
                    }

                    // Parses only when at least one part was valid. The digits have no separators,
                    // so SimpleDateFormat splits them by the widths of the pattern letters. The
                    // result becomes EXTRA_EVENT_BEGIN_TIME in milliseconds and a row in the
                    // device's short date-time style.
                    ifNotEmpty(startValue) { value ->
                        startDate = SimpleDateFormat(startPattern).parse(value)
                        startDate?.let { date ->
                            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.time)
                            val dateText = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date)
                            appendToResult(dateText)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = dateText
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, dateText)
                            }
                            linearLayout.addView(row)
                        }
                    }
                    // Same steps as the start, for the end time, which becomes
                    // EXTRA_EVENT_END_TIME.
                    ifNotEmpty(endValue) { value ->
                        endDate = SimpleDateFormat(endPattern).parse(value)
                        endDate?.let { date ->
                            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, date.time)
                            val dateText = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date)
                            appendToResult(dateText)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = dateText
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, dateText)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    val view = binding
                    // The button is always shown for this type, but a tap starts the editor only
                    // when at least one date parsed. Otherwise the tap does nothing.
                    view.btnCalendar.setVisibility(View.VISIBLE)
                    view.btnCalendar.setOnClickListener {
                        if (startDate != null || endDate != null) {
                            startActivity(intent)
                        }
                    }
                }

                // Parses DriverLicenseInfo. Every non-empty field adds a row and a resultText part
                // in the fixed order below: document type, names, gender, address parts, zip,
                // number, dates, issuing country. Street, city and state rows open a map search,
                // and every other row copies its text.
                12 -> {
                    val barcodeInfo = scanResult.getDisplayValue()
                    val driverLicense = mapper.fromJson(barcodeInfo, DriverLicenseInfo::class.java)
                    val linearLayout = binding.data.unknownTable

                    // Each field follows the same pattern: the outer let unwraps the value, and
                    // ifNotEmpty skips empty text before the row is built.
                    driverLicense.documentType?.let { documentType ->
                        ifNotEmpty(documentType) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.firstName?.let { firstName ->
                        ifNotEmpty(firstName) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.middleName?.let { middleName ->
                        ifNotEmpty(middleName) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.lastName?.let { lastName ->
                        ifNotEmpty(lastName) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.gender?.let { gender ->
                        ifNotEmpty(gender) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.addressStreet?.let { addressStreet ->
                        ifNotEmpty(addressStreet) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            // Address parts are searched one at a time. Street, city and state
                            // each open their own map query, not a combined address.
                            rowIv.setImageResource(R.drawable.location)
                            rowIv.setOnClickListener {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(value))))
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.addressCity?.let { addressCity ->
                        ifNotEmpty(addressCity) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.location)
                            rowIv.setOnClickListener {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(value))))
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.addressState?.let { addressState ->
                        ifNotEmpty(addressState) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.location)
                            rowIv.setOnClickListener {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(value))))
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.addressZip?.let { addressZip ->
                        ifNotEmpty(addressZip) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.licenseNumber?.let { licenseNumber ->
                        ifNotEmpty(licenseNumber) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    // Dates are shown as the text stored in the object. Unlike the calendar
                    // branch, they are not parsed or reformatted.
                    driverLicense.issueDate?.let { issueDate ->
                        ifNotEmpty(issueDate) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.expiryDate?.let { expiryDate ->
                        ifNotEmpty(expiryDate) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.birthDate?.let { birthDate ->
                        ifNotEmpty(birthDate) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }

                    driverLicense.issuingCountry?.let { issuingCountry ->
                        ifNotEmpty(issuingCountry) { value ->
                            appendToResult(value)
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val row = layoutInflater.inflate(R.layout.item, null)
                            val rowTv = row.findViewById<TextView>(R.id.tv_title)
                            rowTv.text = value
                            val rowIv = row.findViewById<ImageView>(R.id.iv_action)
                            rowIv.setImageResource(R.drawable.copy)
                            rowIv.setOnClickListener {
                                copyToClipboard(it.context, value)
                            }
                            linearLayout.addView(row)
                        }
                    }
                }
                else -> {
                    // Logged as a screen, not an event. The share, email and copy buttons below
                    // are still wired for this case.
                    EventLogger.logScreen(this, "error_result")
                }
            }
            // Wired for every branch, including the fallback. The lambdas read resultText when
            // tapped, so they send the complete joined text, or null if nothing was appended.
            val view = binding
            view.btnSendEmail.setOnClickListener {
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "plain/text"
                emailIntent.putExtra(Intent.EXTRA_TEXT, resultText)
                startActivity(Intent.createChooser(emailIntent, ""))
            }

            // Sends the same joined text as the email button, through a plain-text share chooser.
            view.btnShare.setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, resultText)
                startActivity(Intent.createChooser(shareIntent, ""))
            }
            // Copy is handled by OptionClickListener, which is given this activity.
            view.btnCopy.setOnClickListener(OptionClickListener(this, 1))

            // The raw value is parsed as a URI and passed to setImageURI on the barcode image
            // view.
            val imageUri = Uri.parse(scanResult.getRawValue())
            binding.data.ivBarcode.setImageURI(imageUri)
        }
    }

    /**
     * Inflates the menu holding the no-ads item and keeps that item for runOnUi. It then starts a
     * new billing connection whose BillingSetupListener gets the client and this activity. A new
     * client is built each time the menu is created, and none is kept in a field.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.no_ads, menu)
        noAdsMenuItem = menu.findItem(R.id.no_ads)
        // The purchases listener is the no-op kind, so purchase updates delivered to this client
        // are not acted on here.
        val billingClient = BillingClientImpl(this, NoOpPurchasesUpdatedListener(), true)
        billingClient.startConnection(BillingSetupListener(billingClient, this))
        return true
    }

    /**
     * Every resume builds another billing client and connects it with BillingSubscriptionListener,
     * before super.onResume() runs.
     */
    override fun onResume() {
        val billingClient = BillingClientImpl(this, NoOpPurchasesUpdatedListener(), true)
        billingClient.startConnection(BillingSubscriptionListener(billingClient, this))
        super.onResume()
    }

    /**
     * Same behavior as callNumber, exposed under another name.
     */
    fun callPhone(number: String?) = callNumber(number)

    /**
     * With CALL_PHONE granted, it dials at once through ACTION_CALL with tel: followed by the
     * number. Otherwise it parks the number and asks for the permission, and
     * callPermissionLauncher completes the call on grant. The event is logged first, so a call
     * that waits for permission is logged again when the grant replays it.
     */
    fun callNumber(number: String?) {
        EventLogger.logEvent(this, "action_call", null)
        // Checked on every call, because the user can revoke the permission while this screen is
        // open.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        } else {
            // Set before the launch so the permission callback has the number to dial when it
            // returns.
            pendingCallNumber = number
            callPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    /**
     * When an ad is held, the screen closes only once the ad is dismissed; when it shows, the
     * reference is dropped. With no ad, the activity finishes at once.
     */
    private fun showAdAndFinish() {
        if (interstitialAd != null) {
            interstitialAd?.show(this)
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Finishing waits for the dismissal callback, so the activity stays alive
                    // under the ad until the user closes it.
                    finish()
                }

                override fun onAdShowedFullScreenContent() {
                    // Dropping the reference after the ad shows means a later back press finishes
                    // at once instead of showing the same ad again.
                    interstitialAd = null
                }
            }
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            finish()
        }
    }


    /**
     * Back goes through showAdAndFinish instead of super, so a held interstitial plays before the
     * screen closes.
     */
    override fun onBackPressed() {
        showAdAndFinish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The selected item is matched by its title text against the no_ads string, not by id. Any
        // other item falls through to the default handling.
        if (item.getTitle() == getString(R.string.no_ads)) {
            startActivity(Intent(this, MyBillingActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Returning true marks Up as handled. Closing happens in showAdAndFinish, possibly after an
     * ad.
     */
    override fun onSupportNavigateUp(): Boolean {
        showAdAndFinish()
        return true
    }

    companion object {

        const val INDEX = 0
        const val MARKER = INDEX
        const val DEFAULT_VALUE = INDEX
        const val counter = INDEX

        // Offers the scanned network to the system: the Wi-Fi button's action.
        @JvmStatic
        fun handleWifiClick(activity: FullInfoActivity, wifiInfo: WifiInfo, clickedView: View) {
            // Gives a tick haptic on the tapped view and logs action_save_wifi before building the
            // intent.
            clickedView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            EventLogger.logEvent(activity, "action_save_wifi", null)
            val wifiIntent: Intent
            // From API 30, the network is offered as one WifiNetworkSuggestion with a WPA2
            // passphrase on the Settings add-networks screen, with a null ssid or password
            // replaced by an empty string. Earlier versions just open Wi-Fi settings without any
            // network data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val suggestion = WifiNetworkSuggestion.Builder()
                    .setSsid(wifiInfo.ssid ?: "")
                    .setWpa2Passphrase(wifiInfo.password ?: "")
                    .build()
                val bundle = Bundle()
                // EXTRA_WIFI_NETWORK_LIST takes an ArrayList of suggestions, hence
                // putParcelableArrayList with a one-item list.
                bundle.putParcelableArrayList(
                    Settings.EXTRA_WIFI_NETWORK_LIST,
                    arrayListOf(suggestion)
                )
                wifiIntent = Intent(Settings.ACTION_WIFI_ADD_NETWORKS)
                wifiIntent.putExtras(bundle)
            } else {
                wifiIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
            }
            activity.startActivity(wifiIntent)
        }

        /**
         * Hides the no-ads menu item on the main thread, so it may be called from any thread. If
         * the menu has not been created yet, the item is null and nothing changes.
         */
        @JvmStatic
        fun runOnUi(activity: FullInfoActivity) {
            activity.runOnUiThread {
                activity.noAdsMenuItem?.isVisible = false
            }
        }

        // Passes the value on as a two-digit string unless it is -1
        @JvmStatic
        fun ifValidNumber(value: Int, action: (String) -> Unit) {
            // Only one-character text gets a leading zero. 7 becomes 07, while 12 and 123 stay as
            // they are, and -5 stays -5 because its text already has two characters. -1 skips the
            // action entirely.
            if (value != -1) {
                action(
                    if (value.toString().length == 1) {
                        "0$value"
                    } else {
                        value.toString()
                    }
                )
            }
        }

        /**
         * Calls action only when the text is non-null and has at least one character. Blank text,
         * such as a single space, still passes.
         */
        @JvmStatic
        fun ifNotEmpty(text: String?, action: (String) -> Unit) {
            // isNullOrEmpty carries a contract, so text is smart-cast to a non-null String for
            // action.
            if (!text.isNullOrEmpty()) {
                action(text)
            }
        }

    }
}
