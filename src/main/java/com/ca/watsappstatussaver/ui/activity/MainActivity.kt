package com.ca.watsappstatussaver.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.databinding.ActivityMainBinding
import com.ca.watsappstatussaver.databinding.NavHeaderBinding
import com.ca.watsappstatussaver.ui.InAppPurchase.InAppPurchase
import com.ca.watsappstatussaver.ui.callback.InAppPurchaseCallBack
import com.ca.watsappstatussaver.ui.callback.OnChatSelected
import com.ca.watsappstatussaver.ui.chat.detail.ChatDetailFragment
import com.ca.watsappstatussaver.ui.chat.list.ChatListFragment
import com.ca.watsappstatussaver.ui.data.model.Chat
import com.ca.watsappstatussaver.ui.dialogFragment.ChangeLanguage
import com.ca.watsappstatussaver.ui.dialogFragment.StartChatDiaog
import com.ca.watsappstatussaver.ui.fragments.CustomExitDialog
import com.ca.watsappstatussaver.ui.fragments.Gallery.GalleryFragment
import com.ca.watsappstatussaver.ui.fragments.ImagesFragment
import com.ca.watsappstatussaver.ui.fragments.VideoFragment
import com.ca.watsappstatussaver.ui.helper.AdsLogic
import com.ca.watsappstatussaver.ui.helper.AllAds
import com.ca.watsappstatussaver.ui.helper.FirebaseLog
import com.ca.watsappstatussaver.ui.helper.LocaleHelper
import com.ca.watsappstatussaver.ui.utils.AppUtils
import com.ca.watsappstatussaver.ui.utils.AppUtils.Companion.checkInstalledWhatsapp
import com.ca.watsappstatussaver.ui.utils.AppUtils.Companion.moreApps
import com.ca.watsappstatussaver.ui.utils.AppUtils.Companion.rateUs
import com.ca.watsappstatussaver.ui.utils.AppUtils.Companion.showToast
import com.ca.watsappstatussaver.ui.utils.AppUtils.Companion.tinyDB
import com.draviza.mediation.constants.PlaceholderName
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavigationView.OnNavigationItemSelectedListener,
    InAppPurchaseCallBack, OnChatSelected {
    var toggle: ActionBarDrawerToggle? = null
    lateinit var binding: ActivityMainBinding
    lateinit var headerBinding: NavHeaderBinding
    lateinit var appUpdateManager: AppUpdateManager
    val updateRequestCode = 1100
    /**
     * Set when the exit dialog or a chat detail is added; cleared whenever any fragment is
     * destroyed. It decides whether Back shows the exit dialog or goes to the default handling.
     */
    var isAttached = false
    val icons = intArrayOf(
        R.drawable.language_icon,
        R.drawable.remove_ads_icon,
        R.drawable.rate_us_icon
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseLog(
            this,
            "Main Activity Screen",
            "On Home Screen",
            "home_screen"
        )
        init()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * On purchase, MainActivity is started again with CLEAR_TOP and no SINGLE_TOP, so the running
     * instance is finished and recreated, and init runs again with ads marked as removed.
     */
    override fun IsAppPurchased(ispurchased: Boolean) {
        if (ispurchased) {
            AdsLogic.getInstance(applicationContext).removeAdPurchased()
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)

        } else
            binding.removeAdsIcon.visibility = View.VISIBLE
    }

    fun checkForAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(FlexibleUpdateListener(this))
    }

    fun openApp(packageName: String) {
        val launchIntent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) startActivity(launchIntent)
    }

    fun updateWhatsappIcon() {
        // A missing or unknown value falls back to the plain WhatsApp icon.
        when (tinyDB?.getString("selected_whatsapp")) {
            "bs_whatsapp" -> binding.whatsappIcon.setImageResource(R.drawable.business_watsapp_icon)
            "whatsapp" -> binding.whatsappIcon.setImageResource(R.drawable.watsapp_icon)
            "gb_whatsapp" -> binding.whatsappIcon.setImageResource(R.drawable.gb_watsap_icon)
            else -> binding.whatsappIcon.setImageResource(R.drawable.watsapp_icon)
        }
    }

    fun onWhatsAppSelected() = updateWhatsappIcon()

    /**
     * Reloads the status lists that the GalleryFragment pages hold (ImagesFragment or
     * VideoFragment); the saved-files lists have no forceRefresh.
     */
    fun refreshStatuses() {
        for (page in supportFragmentManager.fragments) {
            for (f in page.childFragmentManager.fragments) {
                if (f is ImagesFragment) f.forceRefresh() else if (f is VideoFragment) f.forceRefresh()
            }
        }
    }

    fun init() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The app-open ad runs one second after setup, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(AppOpenAdRunnable(this), 1000)

        toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawerLayout.setDrawerListener(toggle)
        // Posted so the indicator syncs after the drawer has laid out and restored its open state.
        binding.drawerLayout.post { toggle?.syncState() }
        // The drawer is opened through menuBtn instead of the toolbar indicator.
        toggle?.isDrawerIndicatorEnabled = false

        binding.menuBtn.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(binding.navView))
                binding.drawerLayout.closeDrawer(binding.navView)
            else
                binding.drawerLayout.openDrawer(binding.navView)
        }

        binding.navView.setNavigationItemSelectedListener(this)
        headerBinding = NavHeaderBinding.bind(binding.navView.getHeaderView(0))

        if (!AdsLogic.getInstance(applicationContext).isRemovedAdPurchased()) {
            binding.removeAdsIcon.visibility = View.VISIBLE
            AllAds.newInstance().showBannerAd(PlaceholderName.MainMenu, this, binding.consoliBannerView)
        } else
            binding.removeAdsIcon.visibility = View.GONE

        // Recursive (true), so a nested fragment being destroyed also clears isAttached, as does
        // closing the language dialog.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentDestroyed(fm, f)
                isAttached = false
            }
        }, true)

        // An empty stored value means no app has been chosen yet, so the installed one is detected
        // and saved. A null tinyDB or value skips this.
        val selectedPackage = tinyDB?.getString("selected_whatsapp")
        if (selectedPackage != null) {
            Log.i("selected_whatsapp", selectedPackage)
            if (selectedPackage == "") {
                val whatsappPackage = checkInstalledWhatsapp(this)
                tinyDB?.putString("selected_whatsapp", whatsappPackage)
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        setupHomeTabs()
        updateWhatsappIcon()

        binding.whatsappIcon.setOnClickListener {
            AppUtils.openWhatsApp(this)
        }
        binding.removeAdsIcon.setOnClickListener {
            InAppPurchase.startBillingFlow(this, this)
        }
        binding.chatFab.setOnClickListener {
            StartChatDiaog().show(supportFragmentManager, "StartChatDialog")
        }
        binding.menuGreen.setIconAnimated(false)
        binding.whatsAppBusiness.setOnClickListener {
            tinyDB?.putString("selected_whatsapp", "bs_whatsapp")
            updateWhatsappIcon()
        }
        binding.whatsAppGb.setOnClickListener {
            tinyDB?.putString("selected_whatsapp", "gb_whatsapp")
            updateWhatsappIcon()
        }
        // WhatsAppSelectListener also checks the install, reloads the statuses and closes the menu.
        binding.whatsAppSimple.setOnClickListener(WhatsAppSelectListener(this))
        binding.HomeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.HomePageView.currentItem = tab.position
                // Keeps one page on each side alive after a tab tap.
                binding.HomePageView.offscreenPageLimit = 1
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // ignored
            }
        })
        binding.HomePageView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only the status page (1) shows menuGreen; positions beyond 2 keep the previous
            // title.
            override fun onPageSelected(position: Int) {
                binding.menuGreen.visibility = View.GONE
                when (position) {
                    0 -> binding.title.text = "Deleted Messages"
                    1 -> {
                        binding.menuGreen.visibility = View.VISIBLE
                        binding.title.text = "Available Statuses"
                    }
                    2 -> {
                        binding.title.text = "Downloads"
                        // The Downloads page stays alive in the pager: it reloads a newly saved file here.
                        (supportFragmentManager.findFragmentByTag("f2") as? GalleryFragment)?.galleryFragmentSelected()
                    }
                }
                // Keeps the tab strip in step with swipes; this fires onTabSelected, which sets
                // currentItem to the page already shown.
                binding.HomeTabs.selectTab(binding.HomeTabs.getTabAt(position))
            }
        })

        // Icons are matched to menu items by index, so the first three drawer items must be
        // language, remove ads and rate us, in that order.
        var itemPosition = 0
        for (icon in icons) {
            val actionView = LayoutInflater.from(this).inflate(R.layout.menu_layout, null)
            Glide.with(this).load(icon).into(actionView.findViewById<ImageView>(R.id.icon))
            binding.navView.menu.getItem(itemPosition).actionView = actionView
            itemPosition++
        }
        checkForAppUpdate()
    }

    fun setupHomeTabs() {
        // Clearing first means calling this again does not add duplicate tabs.
        binding.HomeTabs.removeAllTabs()
        // Tab order must match PagerAdapter positions: 0 chats, 1 statuses, 2 downloads.
        binding.HomeTabs.addTab(binding.HomeTabs.newTab().setIcon(R.drawable.responsive_deleted_msg_icon))
        binding.HomeTabs.addTab(binding.HomeTabs.newTab().setIcon(R.drawable.responsive_status_icon))
        binding.HomeTabs.addTab(binding.HomeTabs.newTab().setIcon(R.drawable.responsive_gallery_icon))
        val pagerAdapter = PagerAdapter(supportFragmentManager, lifecycle)
        binding.HomePageView.adapter = pagerAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled; a non-OK result is just logged, while OK checks for
        // updates again.
        if (requestCode == updateRequestCode) {
            if (resultCode != RESULT_OK) {
                Log.e("Update", "Update flow failed! Result code: $resultCode")
            } else
                checkForAppUpdate()
        }
    }

    override fun onBackPressed() {
        // The first Back adds the exit dialog and sets the flag; the next Back, before any
        // fragment is destroyed, goes to the default handling, which pops the dialog or detail.
        if (!isAttached) {
            isAttached = true
            val fragment = CustomExitDialog()
            // The fragment was created just above, so this is never already added.
            if (!fragment.isAdded) {
                val ft = supportFragmentManager.beginTransaction()
                val bundle = Bundle()
                bundle.putInt("indicator", 1)
                fragment.arguments = bundle
                ft.add(R.id.frame, fragment)
                ft.addToBackStack(null)
                // Allows the dialog to be added even after state is saved, at the cost of it being
                // lost if the activity is restored.
                ft.commitAllowingStateLoss()
            }
        } else
            super.onBackPressed()
        binding.toolbar.title = ""
    }

    override fun onChatSelected(chat: Chat?) {
        // Setting the flag lets the next Back pop this detail fragment instead of opening the exit
        // dialog.
        isAttached = true
        val fragment: Fragment = ChatDetailFragment()
        // A null chat puts null user and app values in the arguments.
        fragment.arguments = bundleOf("user" to chat?.user, "app" to chat?.app)
        supportFragmentManager.beginTransaction().add(R.id.frame, fragment).addToBackStack(null)
            .commit()
        binding.toolbar.title = ""
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.nav_rate_us -> {
                FirebaseLog(
                    this,
                    "Main Activity",
                    "Rate Us",
                    "rate_us_clicked"
                )
                rateUs(this@MainActivity)
            }
            R.id.nav_remove_ads -> {
                FirebaseLog(
                    this,
                    "Main Activity",
                    "remove ads",
                    "remove_ads_clicked"
                )
                if (!AdsLogic.getInstance(applicationContext).isRemovedAdPurchased())
                    InAppPurchase.startBillingFlow(this, this)
                else
                    showToast(this, "Ads already removed")
            }
            R.id.nav_more_app -> {
                FirebaseLog(
                    this,
                    "Main Activity",
                    "More Apps",
                    "more_apps_clicked"
                )
                moreApps(this@MainActivity)
            }
            R.id.nav_change_language -> {
                FirebaseLog(
                    this,
                    "Main Activity",
                    "Open Change Language Screen",
                    "change_language"
                )
                ChangeLanguage().show(supportFragmentManager, "ChangeLanguageDialog")
            }
            R.id.nav_privacy_policy -> {
                FirebaseLog(
                    this,
                    "Main Activity",
                    "Privacy Policy",
                    "privacy_policy"
                )
                startActivity(Intent(this, PrivacyPolicy::class.java))
            }
        }
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // toggle is assigned in init, which onCreate runs before any menu item can be chosen.
        return toggle?.onOptionsItemSelected(item)!! || super.onOptionsItemSelected(item)
    }

    public override fun onResume() {
        super.onResume()
        // Update state is checked again on every resume, not only once from init.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(MultiInterfaceAdapter(this))
    }

    class PagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        /**
         * Positions 1 and 2 share GalleryFragment, which gets the position to tell statuses from
         * downloads.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                ChatListFragment()
            } else {
                GalleryFragment.newInstance(position)
            }
        }

        /**
         * Must stay equal to the three tabs added in setupHomeTabs.
         */
        override fun getItemCount() = 3
    }
}
