/*
 * A settings screen with a menu of six sections (profile, subscription, emails, teams, switch-to,
 * preferences) and a details area holding one panel per section. A menu click hides every panel,
 * shows its own and records the section in selection_, which is saved to the state bundle and
 * restored when the view is recreated. On phones the menu and details containers replace each
 * other; on tablets both stay visible and the selected row is highlighted. Enterprises and the
 * profile load through async REST callbacks into the BTUserInfo singleton and the views, while
 * profile edits and unit choices are sent back as soon as they happen. Signing out or switching
 * enterprise logs out, starts BTLoginActivity and finishes the host activity.
 */
package com.ixbetor.app.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity
import com.ixbetor.app.activities.BTLoginActivity
import com.ixbetor.app.adapters.BTSettingSubscriptionListAdapter
import com.ixbetor.app.adapters.BTSettingSwitchToAccountAdapter
import com.ixbetor.app.adapters.BTSettingTeamDetailsListAdapter
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.dialogs.DeleteMyAccountDialogFragment
import com.ixbetor.app.dialogs.SwitchToEnterpriseSelectionDialog
import com.ixbetor.app.models.BTDefaultUnit
import com.ixbetor.app.models.BTUserSettingsModel
import com.ixbetor.app.models.singletons.BTTeamList
import com.ixbetor.app.models.singletons.BTUserInfo
import com.ixbetor.app.models.singletons.BTUserSettings
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.BTCancelContext
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTCompanyInfo
import com.ixbetor.app.rest.data.BTCompanyListResponse
import com.ixbetor.app.rest.data.BTUserProfileInfo
import com.ixbetor.app.rest.data.BTUserUnitsRequest
import com.ixbetor.app.utils.BTPermissionUtils
import com.ixbetor.app.utils.BTUtils
import com.ixbetor.app.utils.LogoutUtils
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentNewSettingBinding

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

/**
 * Implements the enterprise-selection listener so the selection dialog can call
 * switchEnterpriseDomain here. binding_ and the switch-to adapter are lateinit and assigned during
 * onCreateView, so no other method may run before it.
 */
class NewSettingFragment : Fragment(), SwitchToEnterpriseSelectionDialog.OnEnterpriseSelectedListener {
    private lateinit var binding_: FragmentNewSettingBinding
    /**
     * Created in setupSwitchToAccount, then given new lists by the enterprise-fetch callback and
     * by each click on the switch-to row; that callback relies on setupSwitchToAccount having
     * already assigned it.
     */
    private lateinit var switchToOtherEnterpriseListAdapter_: BTSettingSwitchToAccountAdapter
    /**
     * The three unit fields hold the user's saved defaults as read by setupPreferences, which
     * fills the unit labels from them. They are re-read after every unit save, whether it succeeds
     * or fails.
     */
    private var originalDefaultLengthUnit: BTDefaultUnit? = null
    private var originalDefaultAngleUnit: BTDefaultUnit? = null
    private var originalDefaultMassUnit: BTDefaultUnit? = null
    /**
     * Keyed by GBTQuantityType ordinal, with the unit name as the value. It is reset to empty in
     * onCreateView and collects choices from all three popups, so each request carries every
     * quantity picked so far. Example: choosing foot and then radian sends {LENGTH: "foot"} first
     * and then {LENGTH: "foot", ANGLE: "radian"}.
     */
    private var currentSelectedUnits: HashMap<Int, String>? = null
    /**
     * Holds one of the SETTING_* ids and is read by showVisibilityOfDetailsContainer and
     * setSelectedBackground; it starts at the profile section.
     */
    private var selection_ = SETTING_PROFILE
    private var otherEnterprises_: MutableList<BTCompanyInfo> = ArrayList()
    /**
     * Set only while setUserProfileField writes server values into the text fields, so the text
     * watchers do not send those values back.
     */
    private var fillingProfile_ = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * binding_ is inflated before any setup call because each setup method writes into it. The
     * three requests (enterprises, profile, and the later unit saves) run asynchronously, so their
     * views are first filled from whatever the singletons already hold.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding_ = FragmentNewSettingBinding.inflate(layoutInflater)
        val userInfo = BTUserInfo.getInstance()
        getUserEnterprises()
        setupUserSubscriptions()
        setUpTeams()
        setUserProfileInfo()
        setupSwitchToAccount()
        setupPreferences()
        setupListners()

        // On phones the menu fills the width, and the profile row is painted white because phones
        // never show a selected-row highlight.
        val tablet = resources.getBoolean(R.bool.isTablet)
        if (!tablet) {
            binding_.settingsMenuContainer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding_.settingList.settingProfile.setBackgroundColor(resources.getColor(R.color.white))
        }

        // Under an enterprise login, switch-to appears only with more than one enterprise;
        // otherwise it appears with at least one. Example: an enterprise login with exactly one
        // enterprise hides the row. This check uses cached user info, and getUserEnterprises can
        // only make the row visible again, never hide it.
        val enterprise = BTApiManager.isEnterpriseLogin() && BTUtils.hasMultipleEnterprises(userInfo)
        val hasEnterprise = (!BTApiManager.isEnterpriseLogin()) && (BTUtils.hasAtLeastOneEnterprise(userInfo) || (userInfo.enterprises != null && userInfo.enterprises.size > 0))

        if (!enterprise && !hasEnterprise) {
            binding_.settingList.settingSwitchTo.visibility = View.GONE
            binding_.settingList.switchToDividerLine.visibility = View.GONE
        }
        currentSelectedUnits = HashMap()
        // On recreation the saved section id is read back: all panels are hidden, then only that
        // panel is shown. On a first creation the profile panel is shown by default.
        if (savedInstanceState != null) {
            selection_ = savedInstanceState.getInt(SETTING_SELECTION)
            if (resources.getBoolean(R.bool.isTablet)) {
                setSelectedBackground()
            }
            hideVisibilityOfDetailsContainer()
            showVisibilityOfDetailsContainer()
        } else {
            binding_.settingDetails.settingsProfileDetails.visibility = View.VISIBLE
        }

        return binding_.root
    }

    /**
     * Fetches the user's enterprises and stores them in the BTUserInfo singleton before asking
     * BTUtils for the switchable list, then pushes that list into the adapter. It repeats the
     * visibility rule from onCreateView using the fresh count, and it only ever sets the row to
     * VISIBLE. A failure is only logged, so the row keeps whatever onCreateView decided.
     */
    fun getUserEnterprises() {
        BTApiManager.getService().enterprises.enqueue(object : BTCallback<BTCompanyListResponse>() {
            override fun onSuccess(result: BTCompanyListResponse, response: Response<*>?) {
                BTUserInfo.getInstance().enterprises = result.items
                otherEnterprises_ = BTUtils.getSwitchableEnterprises()
                switchToOtherEnterpriseListAdapter_.updateEnterprises(otherEnterprises_)
                val enterprise = BTApiManager.isEnterpriseLogin() && result.items != null && result.items.size > 1
                val hasEnterprise = (!BTApiManager.isEnterpriseLogin()) && (result.items != null && result.items.size > 0)

                if (enterprise || hasEnterprise) {
                    binding_.settingList.settingSwitchTo.visibility = View.VISIBLE
                    binding_.settingList.switchToDividerLine.visibility = View.VISIBLE
                }
            }

            override fun onFailure(error: RetrofitError) {
                Timber.e("Failed to fetch organizations")
                Timber.e(error.message)
            }
        })
    }

    /**
     * The section id saved here is what onCreateView reads back under SETTING_SELECTION.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SETTING_SELECTION, selection_)
    }

    /**
     * Scans the saved default units and keeps the LENGTH, ANGLE and MASS entries; a later entry
     * with the same key replaces an earlier one. Fields are not cleared first, so a key missing
     * from a new list leaves the previous value in place. All three must be non-null by the label
     * lines, where the !! operators throw otherwise.
     */
    private fun setupPreferences() {
        if (BTUserSettings.getInstance() != null && BTUserSettings.getInstance().defaultUnits != null) {
            for (unit in BTUserSettings.getInstance().defaultUnits.units) {
                if (unit!!.key == "LENGTH") originalDefaultLengthUnit = unit
                else if (unit.key == "ANGLE") originalDefaultAngleUnit = unit
                else if (unit.key == "MASS") originalDefaultMassUnit = unit
            }
        }

        binding_.settingDetails.preferencesDetails.lengthUnit.text = BTPermissionUtils.capitalizeFirstLetter(originalDefaultLengthUnit!!.value)
        binding_.settingDetails.preferencesDetails.angleUnit.text = BTPermissionUtils.capitalizeFirstLetter(originalDefaultAngleUnit!!.value)
        binding_.settingDetails.preferencesDetails.massUnit.text = BTPermissionUtils.capitalizeFirstLetter(originalDefaultMassUnit!!.value)
    }

    /**
     * Builds the switch-to list from BTUtils' current switchable enterprises, with this fragment
     * passed to the adapter and a vertical linear layout.
     */
    private fun setupSwitchToAccount() {
        val userInfo = BTUserInfo.getInstance()
        otherEnterprises_ = BTUtils.getSwitchableEnterprises()
        switchToOtherEnterpriseListAdapter_ = BTSettingSwitchToAccountAdapter(this, otherEnterprises_!!, userInfo)
        binding_.settingDetails.switchToDetails.switchToAccountList.adapter = switchToOtherEnterpriseListAdapter_
        binding_.settingDetails.switchToDetails.switchToAccountList.layoutManager = LinearLayoutManager(BTApplication.getContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Binds the team list to the BTTeamList singleton instance as it is at view creation.
     */
    private fun setUpTeams() {
        val teamList = BTTeamList.getInstance()
        val btSettingTeamDetailsListAdapter = BTSettingTeamDetailsListAdapter(teamList)
        binding_.settingDetails.teamsDetails.teamsDetailsList.adapter = btSettingTeamDetailsListAdapter
        binding_.settingDetails.teamsDetails.teamsDetailsList.layoutManager = LinearLayoutManager(BTApplication.getContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Builds the display names of the user's plans. Each active purchase adds one name, with the
     * two education plan ids mapped to localized strings and all others using planName. found
     * records whether the user's own purchase is among the active ones.
     */
    private fun setupUserSubscriptions() {
        val userInfo = BTUserInfo.getInstance()
        val planNames = ArrayList<String>()
        // Public-only free accounts list the free plan first
        if (BTUserInfo.isAccountTypePublicOnlyFree()) {
            planNames.add(0, context!!.resources.getString(R.string.onshape_free))
        }
        var found = false
        val ownPurchase = userInfo.ownPurchase
        if (userInfo.activePurchases != null && userInfo.activePurchases.size > 0) {
            for (purchase in userInfo.activePurchases) {
                if (ownPurchase != null && purchase.planId == ownPurchase.planId) {
                    found = true
                }
                if (purchase.planId == "EDU_YEARLY") {
                    planNames.add(context!!.resources.getString(R.string.onshape_student_plan))
                } else if (purchase.planId == "EDU_EDUCATOR") {
                    planNames.add(context!!.resources.getString(R.string.onshape_educator))
                } else {
                    planNames.add(purchase.planName)
                }
            }
        }

        // The own purchase is added as well only if it was not already listed, is not the
        // FREE_2016 plan and is not an enterprise plan type. Example: active [A] with own B adds
        // B, giving [A, B]; active [A] with own A gives just [A].
        if (ownPurchase != null && ownPurchase.planId != "FREE_2016" && !found && !BTUserInfo.isAccountTypeEnterprise(ownPurchase.planId)) {
            if (ownPurchase.planId == "EDU_YEARLY") {
                planNames.add(context!!.resources.getString(R.string.onshape_student_plan))
            } else if (ownPurchase.planId == "EDU_EDUCATOR") {
                planNames.add(context!!.resources.getString(R.string.onshape_educator))
            } else {
                planNames.add(ownPurchase.planName)
            }
        }
        // A FREE_2016 own purchase is listed only when there are no active purchases at all, so a
        // free plan is never shown next to a paid one.
        if (ownPurchase != null && ownPurchase.planId == "FREE_2016" && (userInfo.activePurchases == null || userInfo.activePurchases.size == 0)) {
            planNames.add(ownPurchase.planName)
        }
        val btSettingSubscriptionListAdapter = BTSettingSubscriptionListAdapter(planNames)
        binding_.settingDetails.subscriptionDetails.planList.adapter = btSettingSubscriptionListAdapter
        binding_.settingDetails.subscriptionDetails.planList.layoutManager = LinearLayoutManager(BTApplication.getContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Every menu row follows the same order: hide all panels, show its own panel, on phones swap
     * the menu for the details and ask a left-side-navigation host to redraw its bar, then record
     * selection_ and repaint the highlight on tablets.
     */
    private fun setupListners() {

        binding_.settingList.settingProfile.setOnClickListener{ view ->
            hideVisibilityOfDetailsContainer()
            binding_.settingDetails.settingsProfileDetails.visibility = View.VISIBLE
            if(!resources.getBoolean(R.bool.isTablet)) {
                binding_.settingsMenuContainer.visibility = View.GONE
                binding_.settingsDetailsContainer.visibility = View.VISIBLE
                if (activity is BTBaseLeftsideNavigationActivity) {
                    (activity as BTBaseLeftsideNavigationActivity).setNavigationBar()
                }
            }
            // selection_ must be set before setSelectedBackground, because that method picks the
            // highlighted row from it.
            selection_ = SETTING_PROFILE
            if (resources.getBoolean(R.bool.isTablet)) {
                setSelectedBackground()
            }
        }
        binding_.settingList.settingSubscription.setOnClickListener{ view ->
            hideVisibilityOfDetailsContainer()
            binding_.settingDetails.settingsSubscriptionDetails.visibility = View.VISIBLE
            if(!resources.getBoolean(R.bool.isTablet)) {
                binding_.settingsMenuContainer.visibility = View.GONE
                binding_.settingsDetailsContainer.visibility = View.VISIBLE
                if (activity is BTBaseLeftsideNavigationActivity) {
                    (activity as BTBaseLeftsideNavigationActivity).setNavigationBar()
                }
            }
            selection_ = SETTING_SUBSCRIPTION
            if (resources.getBoolean(R.bool.isTablet)) {
                setSelectedBackground()
            }
        }
        binding_.settingList.settingEmails.setOnClickListener{ view ->
            hideVisibilityOfDetailsContainer()
            binding_.settingDetails.settingEmailDetails.visibility = View.VISIBLE
            if(!resources.getBoolean(R.bool.isTablet)) {
                binding_.settingsMenuContainer.visibility = View.GONE
                binding_.settingsDetailsContainer.visibility = View.VISIBLE
                if (activity is BTBaseLeftsideNavigationActivity) {
                    (activity as BTBaseLeftsideNavigationActivity).setNavigationBar()
                }
            }
            selection_ = SETTING_EMAILS
            if (resources.getBoolean(R.bool.isTablet)) {
                setSelectedBackground()
            }
        }
        binding_.settingList.settingTeams.setOnClickListener{ view ->
            hideVisibilityOfDetailsContainer()
            binding_.settingDetails.settingsTeamsDetails.visibility = View.VISIBLE
            if(!resources.getBoolean(R.bool.isTablet)) {
                binding_.settingsMenuContainer.visibility = View.GONE
                binding_.settingsDetailsContainer.visibility = View.VISIBLE
                if (activity is BTBaseLeftsideNavigationActivity) {
                    (activity as BTBaseLeftsideNavigationActivity).setNavigationBar()
                }
            }
            selection_ = SETTING_TEAMS
            if (resources.getBoolean(R.bool.isTablet)) {
                setSelectedBackground()
            }
        }
        binding_.settingList.settingSwitchTo.setOnClickListener{ view ->
            hideVisibilityOfDetailsContainer()
            binding_.settingDetails.settingsSwitchToDetails.visibility = View.VISIBLE
            // The switchable list is rebuilt each time the panel opens, so it includes enterprises
            // fetched after the view was created.
            otherEnterprises_ = BTUtils.getSwitchableEnterprises()
            switchToOtherEnterpriseListAdapter_.updateEnterprises(otherEnterprises_)
            if(!resources.getBoolean(R.bool.isTablet)) {
                binding_.settingsMenuContainer.visibility = View.GONE
                binding_.settingsDetailsContainer.visibility = View.VISIBLE
                if (activity is BTBaseLeftsideNavigationActivity) {
                    (activity as BTBaseLeftsideNavigationActivity).setNavigationBar()
                }
            }
            selection_ = SETTING_SWITCH_TO
            if (resources.getBoolean(R.bool.isTablet)) {
                setSelectedBackground()
            }
        }
        binding_.settingList.settingPreferences.setOnClickListener{ view ->
            hideVisibilityOfDetailsContainer()
            binding_.settingDetails.settingPreferenceDetails.visibility = View.VISIBLE
            if(!resources.getBoolean(R.bool.isTablet)) {
                binding_.settingsMenuContainer.visibility = View.GONE
                binding_.settingsDetailsContainer.visibility = View.VISIBLE
                if (activity is BTBaseLeftsideNavigationActivity) {
                    (activity as BTBaseLeftsideNavigationActivity).setNavigationBar()
                }
            }
            selection_ = SETTING_PREFERENCES
            if (resources.getBoolean(R.bool.isTablet)) {
                setSelectedBackground()
            }
        }
        // The host activity is captured once. The logout request is not awaited: the login screen
        // starts and the host finishes at once, whatever the server replies.
        binding_.settingList.settingSignOut.setOnClickListener{ view ->
            val activity = activity
            logout()
            if(activity != null) {
                startActivity(Intent(activity, BTLoginActivity::class.java))
                activity.finish()
            }


        }
        // Every text change sends the whole profile, so one typed character is one request.
        // setText in setUserProfileField also fires these watchers, but updateUserProfile skips
        // them while fillingProfile_ is set.
        binding_.settingDetails.profileDetails.firstname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateUserProfile()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding_.settingDetails.profileDetails.lastname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateUserProfile()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding_.settingDetails.profileDetails.username.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateUserProfile()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding_.settingDetails.profileDetails.nickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateUserProfile()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding_.settingDetails.profileDetails.bio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateUserProfile()
            }

            override fun afterTextChanged(editable: Editable) {}
        })


        // The popup is anchored to the length label. A choice stores its unit name under the
        // LENGTH ordinal, shows the label at once, then sends the whole map. When the request
        // finishes, setupPreferences replaces the label with the saved value.
        binding_.settingDetails.preferencesDetails.length.setOnClickListener { view ->
            val popup = PopupMenu(context, binding_.settingDetails.preferencesDetails.lengthUnit)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.length_units_menu, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.centimeter -> {
                        currentSelectedUnits!![GBTQuantityType.LENGTH.ordinal] = "centimeter"
                        binding_.settingDetails.preferencesDetails.lengthUnit.text = resources.getString(R.string.centimeter)
                        setAngleUnits()
                    }
                    R.id.foot -> {
                        currentSelectedUnits!![GBTQuantityType.LENGTH.ordinal] = "foot"
                        binding_.settingDetails.preferencesDetails.lengthUnit.text = resources.getString(R.string.foot)
                        setAngleUnits()
                    }
                    R.id.inch -> {
                        currentSelectedUnits!![GBTQuantityType.LENGTH.ordinal] = "inch"
                        binding_.settingDetails.preferencesDetails.lengthUnit.text = resources.getString(R.string.inch)
                        setAngleUnits()
                    }
                    R.id.meter -> {
                        currentSelectedUnits!![GBTQuantityType.LENGTH.ordinal] = "meter"
                        binding_.settingDetails.preferencesDetails.lengthUnit.text = resources.getString(R.string.meter)
                        setAngleUnits()
                    }
                    R.id.milimeter -> {
                        currentSelectedUnits!![GBTQuantityType.LENGTH.ordinal] = "millimeter"
                        binding_.settingDetails.preferencesDetails.lengthUnit.text = resources.getString(R.string.millimeter)
                        setAngleUnits()
                    }
                    R.id.yard -> {
                        currentSelectedUnits!![GBTQuantityType.LENGTH.ordinal] = "yard"
                        binding_.settingDetails.preferencesDetails.lengthUnit.text = resources.getString(R.string.yard)
                        setAngleUnits()
                    }
                }
                true
            }
            popup.show()
        }

        // Angle and mass choices do not set their label directly; it changes only when the save
        // callback calls setupPreferences.
        binding_.settingDetails.preferencesDetails.angle.setOnClickListener { view ->
            val popup = PopupMenu(context, binding_.settingDetails.preferencesDetails.angleUnit)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.angle_units_menu, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.degree -> {
                        currentSelectedUnits!![GBTQuantityType.ANGLE.ordinal] = "degree"
                        setAngleUnits()
                    }
                    R.id.radian -> {
                        currentSelectedUnits!![GBTQuantityType.ANGLE.ordinal] = "radian"
                        setAngleUnits()
                    }
                }
                true
            }
            popup.show()
        }


        binding_.settingDetails.preferencesDetails.mass.setOnClickListener { view ->
            val popup = PopupMenu(context, binding_.settingDetails.preferencesDetails.massUnit)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.mass_units_menu, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.gram -> {
                        currentSelectedUnits!![GBTQuantityType.MASS.ordinal] = "gram"
                        setAngleUnits()
                    }
                    R.id.kilogram -> {
                        currentSelectedUnits!![GBTQuantityType.MASS.ordinal] = "kilogram"
                        setAngleUnits()
                    }
                    R.id.ounce -> {
                        currentSelectedUnits!![GBTQuantityType.MASS.ordinal] = "ounce"
                        setAngleUnits()
                    }
                    R.id.pound -> {
                        currentSelectedUnits!![GBTQuantityType.MASS.ordinal] = "pound"
                        setAngleUnits()
                    }
                }
                true
            }
            popup.show()
        }

        // Enterprise logins, company pro accounts and standard accounts get DeleteAccountDialog;
        // every other account gets DeleteMyAccountDialogFragment. Both are shown on the child
        // fragment manager under their tags.
        binding_.settingDetails.profileDetails.deleteMyOnshapeAccount.setOnClickListener { view ->
            if (BTApiManager.isEnterpriseLogin() || BTUtils.isUserCompanyProAccount() || BTUserInfo.isStandardAccount()) {
                DeleteAccountDialog()
                        .show(childFragmentManager, DeleteAccountDialog.DIALOG_TAG)
            } else {
                DeleteMyAccountDialogFragment.newInstance()
                        .show(childFragmentManager, "delete_my_account_dialog")
            }

        }
    }

    /**
     * Hides all six panels; each caller then shows exactly one, so two panels are never visible
     * together.
     */
    private fun hideVisibilityOfDetailsContainer() {
        binding_.settingDetails.settingsProfileDetails.visibility = View.GONE
        binding_.settingDetails.settingsSubscriptionDetails.visibility = View.GONE
        binding_.settingDetails.settingEmailDetails.visibility = View.GONE
        binding_.settingDetails.settingsTeamsDetails.visibility = View.GONE
        binding_.settingDetails.settingPreferenceDetails.visibility = View.GONE
        binding_.settingDetails.settingsSwitchToDetails.visibility = View.GONE

    }

    /**
     * Shows the panel for selection_; a value outside the six ids leaves every panel hidden.
     */
    private fun showVisibilityOfDetailsContainer() {
        if (selection_ == SETTING_PROFILE) {
            binding_.settingDetails.settingsProfileDetails.visibility = View.VISIBLE
        } else if (selection_ == SETTING_EMAILS) {
            binding_.settingDetails.settingEmailDetails.visibility = View.VISIBLE
        } else if (selection_ == SETTING_PREFERENCES) {
            binding_.settingDetails.settingPreferenceDetails.visibility = View.VISIBLE
        } else if (selection_ == SETTING_TEAMS) {
            binding_.settingDetails.settingsTeamsDetails.visibility = View.VISIBLE
        } else if (selection_ == SETTING_SUBSCRIPTION) {
            binding_.settingDetails.settingsSubscriptionDetails.visibility = View.VISIBLE
        } else if (selection_ == SETTING_SWITCH_TO) {
            binding_.settingDetails.settingsSwitchToDetails.visibility = View.VISIBLE
        }
    }

    /**
     * Resets all six rows to white and then greys only the selected one, so exactly one row is
     * highlighted when selection_ is valid.
     */
    private fun setSelectedBackground() {
        binding_.settingList.settingProfile.setBackgroundColor(resources.getColor(R.color.white))
        binding_.settingList.settingEmails.setBackgroundColor(resources.getColor(R.color.white))
        binding_.settingList.settingPreferences.setBackgroundColor(resources.getColor(R.color.white))
        binding_.settingList.settingTeams.setBackgroundColor(resources.getColor(R.color.white))
        binding_.settingList.settingSubscription.setBackgroundColor(resources.getColor(R.color.white))
        binding_.settingList.settingSwitchTo.setBackgroundColor(resources.getColor(R.color.white))
        if (selection_ == SETTING_PROFILE) {
            binding_.settingList.settingProfile.setBackgroundColor(resources.getColor(R.color.grey_light))
        } else if (selection_ == SETTING_EMAILS) {
            binding_.settingList.settingEmails.setBackgroundColor(resources.getColor(R.color.grey_light))
        } else if (selection_ == SETTING_PREFERENCES) {
            binding_.settingList.settingPreferences.setBackgroundColor(resources.getColor(R.color.grey_light))
        } else if (selection_ == SETTING_TEAMS) {
            binding_.settingList.settingTeams.setBackgroundColor(resources.getColor(R.color.grey_light))
        } else if (selection_ == SETTING_SUBSCRIPTION) {
            binding_.settingList.settingSubscription.setBackgroundColor(resources.getColor(R.color.grey_light))
        } else if (selection_ == SETTING_SWITCH_TO) {
            binding_.settingList.settingSwitchTo.setBackgroundColor(resources.getColor(R.color.grey_light))
        }
    }


    /**
     * Sends the accumulated unit map for the current user id. On success the returned units
     * replace the saved defaults in BTUserSettings and the labels are redrawn from them. On
     * failure the labels are redrawn from the unchanged defaults, which reverts a length label set
     * optimistically by the popup.
     */
    private fun setAngleUnits() {
        val units = BTUserUnitsRequest(BTUserInfo.getInstance().id, currentSelectedUnits)
        BTApiManager.getService().setUserSettings(BTUserInfo.getInstance().id, units).enqueue(object : BTCallback<BTUserSettingsModel>() {
            override fun onSuccess(result: BTUserSettingsModel, response: Response<*>?) {
                BTUserSettings.getInstance().defaultUnits.units = result.defaultUnits.units
                setupPreferences()
            }

            override fun onFailure(error: RetrofitError) {
                Timber.e(error.message)
                setupPreferences()
            }
        })
    }

    /**
     * Reads all five profile fields and sends them together, so any one edit also resends the
     * other four. On success the returned names, forum id and description are copied into the
     * BTUserInfo singleton. A failure is ignored, which leaves the typed text in the views but the
     * singleton unchanged.
     */
    private fun updateUserProfile() {
        if (fillingProfile_) return
        val first = binding_.settingDetails.profileDetails.firstname.text.toString()
        val last = binding_.settingDetails.profileDetails.lastname.text.toString()
        val username = binding_.settingDetails.profileDetails.username.text.toString()
        val bio = binding_.settingDetails.profileDetails.bio.text.toString()
        val nickname = binding_.settingDetails.profileDetails.nickname.text.toString()
        val userInfo = BTUserInfo.getInstance()
        val profileInfo = BTUserProfileInfo(first, last, userInfo?.id, nickname, username, bio)
        BTApiManager.getService().setUserInfo(BTUserInfo.getInstance()?.id, profileInfo).enqueue(object : BTCallback<BTUserInfo?>() {

            override fun onSuccess(user: BTUserInfo?, response: Response<*>?) {
                val userInfo = BTUserInfo.getInstance()
                if (userInfo != null) {
                    userInfo.firstName = user!!.firstName
                    userInfo.lastName = user.lastName
                    userInfo.forumId = user.forumId
                    userInfo.name = user.name
                    userInfo.description = user.description
                }
            }

            override fun onFailure(error: RetrofitError?) {
            }
        })
    }

    /**
     * Called by the enterprise selection dialog. The email is read before logout is called; the
     * chosen enterprise's domain prefix and that email go to the login screen as extras under
     * fixed keys.
     */
    override fun switchEnterpriseDomain(enterprise: BTCompanyInfo) {
        val email = BTUserInfo.getInstance().email
        val activity = activity
        logout()
        if (activity != null) {
            val intent = Intent(activity, BTLoginActivity::class.java)
            intent.putExtra("target_enterprise_domain", enterprise.domainPrefix)
            intent.putExtra("target_enterprise_email", email)
            startActivity(intent)
            activity.finish()
        }
    }

    /**
     * On success the five profile values from the response are copied into the singleton instance
     * captured above, then shown.
     */
    private fun setUserProfileInfo() {
        val userInfo = BTUserInfo.getInstance()
        // Sign-out stays disabled and the spinner visible until setUserProfileField runs. Both
        // paths below call it.
        binding_.settingList.settingSignOut.isEnabled = false
        binding_.settingDetails.profileDetails.loadProgressbar.visibility = View.VISIBLE
        BTApiManager.getService().getUserInfo(userInfo.id).enqueue(object : BTCallback<BTUserInfo?>() {
            override fun onSuccess(user: BTUserInfo?, response: Response<*>?) {
                userInfo.firstName = user!!.firstName
                userInfo.lastName = user.lastName
                userInfo.forumId = user.forumId
                userInfo.name = user.name
                userInfo.description = user.description
                setUserProfileField(userInfo)
            }

            override fun onFailure(error: RetrofitError) {
                // Passing null skips filling the fields but still hides the spinner and re-enables
                // sign-out.
                setUserProfileField(null)
            }
        })
    }

    /**
     * The flag is held true across every setText so the watchers from setupListners do not send
     * each value back. Each cursor is placed at the end of its text, or at 0 when that value is
     * null. The email field has no watcher, so it needs no guard.
     */
    internal fun setUserProfileField(user: BTUserInfo?) {
        if (user != null) {
            fillingProfile_ = true
            binding_.settingDetails.profileDetails.firstname.setText(user.firstName)
            binding_.settingDetails.profileDetails.firstname.setSelection(if (user.firstName != null) user.firstName!!.length else 0)
            binding_.settingDetails.profileDetails.lastname.setText(user.lastName)
            binding_.settingDetails.profileDetails.lastname.setSelection(if (user.lastName != null) user.lastName!!.length else 0)
            binding_.settingDetails.profileDetails.username.setText(user.forumId)
            binding_.settingDetails.profileDetails.username.setSelection(if (user.forumId != null) user.forumId!!.length else 0)
            binding_.settingDetails.profileDetails.nickname.setText(user.name)
            binding_.settingDetails.profileDetails.nickname.setSelection(if (user.name != null) user.name!!.length else 0)
            binding_.settingDetails.profileDetails.bio.setText(user.description)
            binding_.settingDetails.profileDetails.bio.setSelection(if (user.description != null) user.description!!.length else 0)
            binding_.settingDetails.emailDetails.email.setText(user.email)
            fillingProfile_ = false
        }
        binding_.settingDetails.profileDetails.loadProgressbar.visibility = View.GONE
        binding_.settingList.settingSignOut.isEnabled = true
    }

    /**
     * Each call uses a new cancel context, and both callbacks ignore the result, so callers
     * continue without knowing whether logout succeeded.
     */
    fun logout() {
        val context = BTCancelContext()
        LogoutUtils.logout(object : BTCancelableCallback<ResponseBody?>(context) {
            override fun onFailure(error: RetrofitError) {}
            override fun onSuccess(result: ResponseBody?, response: Response<*>?) {}
        })
    }

    /**
     * Reverses the phone-layout swap done by the menu clicks, showing the menu again and hiding
     * the details container.
     */
    fun showMainMenuOfSettings() {
        binding_.settingsMenuContainer.visibility = View.VISIBLE
        binding_.settingsDetailsContainer.visibility = View.GONE
    }

    /**
     * The section ids 1 to 6 are distinct; they are stored as an int under SETTING_SELECTION and
     * compared with selection_.
     */
    companion object {
        const val SETTING_SELECTION = "setting_selection"
        val TAG = "NewSettingFragment"
        val SETTING_PROFILE = 1
        val SETTING_EMAILS = 2
        val SETTING_PREFERENCES = 3
        val SETTING_SUBSCRIPTION = 4
        val SETTING_TEAMS = 5
        val SETTING_SWITCH_TO = 6

        /**
         * Creates a new instance of the fragment with an empty arguments bundle.
         */
        @JvmStatic fun getInstance(): NewSettingFragment {
            val fragment = NewSettingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
