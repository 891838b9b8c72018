/*
 * Background Callable that finds out which ad network adapter classes can be loaded at runtime. It
 * stores each network's name and SDK version as a JSON string in the static
 * ConfigureData.integratedAdNetworks, then posts a message with what 1 to a UI callback. For every
 * AdNetworkName value, the lookup maps the name to an adapter class name and creates it by
 * reflection; names whose class is absent or cannot be created are left out. setUiThreadCallback
 * must be called before call runs, or the result is stored but nobody is told.
 */
package com.draviza.mediation.threads;

import app.util.LogMessageBuilder;

import android.os.Message;
import android.util.Log;

import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.models.ConfigureData;
import com.draviza.mediation.models.IntegratedAdNetwork;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ConfigureTask implements Callable {

	/**
	 * Held weakly so a queued task does not keep the callback alive. If it has been collected, the
	 * message is simply dropped.
	 */
	public WeakReference<UiThreadCallback> uiThreadCallbackRef;

	@Override
	public Object call() throws Exception {
		try
		{
			// Thread.interrupted also clears the flag. A cancelled task exits before any
			// reflective work, the InterruptedException is caught below, and null is returned with
			// nothing stored.
			if(Thread.interrupted()){
				throw new InterruptedException();
			}

			List<IntegratedAdNetwork> integratedAdNetworks = buildIntegratedAdNetworks();
			// Replaces the shared value on every run. For example, two loadable enum values give a
			// JSON array of two entries.
			ConfigureData.integratedAdNetworks = new Gson().toJson(integratedAdNetworks);

			Message message = new Message();
			message.what = 1;

			if(uiThreadCallbackRef != null && uiThreadCallbackRef.get() != null){
				uiThreadCallbackRef.get().publishToUiThread(message);
			}
		}catch (InterruptedException e){
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Entries follow the enum's declaration order, one per enum value whose adapter loads. Many
	 * values share one adapter class, so the same SDK version can appear under several names.
	 */
	public final List<IntegratedAdNetwork> buildIntegratedAdNetworks(){
		List<IntegratedAdNetwork> integratedAdNetworks = new ArrayList<>();
		AdNetworkName[] adNetworkArray = AdNetworkName.values();

		for (AdNetworkName adNetworkName : adNetworkArray){
			// A fresh adapter instance is created for each enum value only to read its SDK
			// version, then discarded.
			AdNetwork adNetwork = getAdNetworkInstanceForAdNetworkName(adNetworkName);
			if(adNetwork != null){
				IntegratedAdNetwork integratedAdNetwork = new IntegratedAdNetwork(adNetworkName.getValue(),
						adNetwork.getSdkVersion());
				integratedAdNetworks.add(integratedAdNetwork);
			}
		}

		return integratedAdNetworks;
	}

	/**
	 * Returns null when the name has no case below or the class cannot be found, accessed or
	 * instantiated; those three failures are only logged at debug level. Exceptions thrown by an
	 * adapter constructor, or a failed cast to AdNetwork, are not caught here.
	 */
	private AdNetwork getAdNetworkInstanceForAdNetworkName(AdNetworkName adNetworkName)
	{
		AdNetwork adNetworkInstance = null;

		String adNetworkPath = null;

		// Every format variant of a network resolves to that network's one adapter class. For
		// example, UNITYADSBANNER and UNITYADSSTATICINTERSTITIAL both load CAUnityAds.
		switch (adNetworkName)
		{
	        case DRAVIZA:
	        case CONSOLIADSBANNER:
	        case CONSOLIADSREWARDEDVIDEO:
	        case CONSOLIADSNATIVE:
			case CONSOLIADSSTATICINTERSTITIAL:
			case CONSOLIADSICONAD:
				adNetworkPath = "com.draviza.mediation.draviza.CAInterstitial";
	        break;
			case MINTEGRALINTERSTITIAL:
			case MINTEGRALBANNER:
			case MINTEGRALVIDEO:
			case MINTEGRALNATIVE:
			case MINTEGRALREWARDEDVIDEO:
			case MINTEGRALSTATICINTERSTITIAL:
		        adNetworkPath = "com.draviza.mediation.mintegral.CAMintegralInterstitial";
			break;
			case CHARTBOOST:
			case CHARTBOOSTREWARDEDVIDEO:
			case CHARTBOOSTBANNER:
					adNetworkPath = "com.draviza.mediation.chartboost.CAChartBoost";
				break;
			case INMOBIINTERSTITIAL:
			case INMOBIBANNERAD:
			case INMOBIREWARDEDVIDEO:
				adNetworkPath = "com.draviza.mediation.inmobi.CAInmobiInterstitial";
				break;
			case VUNGLEADS:
			case VUNGLEREWARDED:
				adNetworkPath = "com.draviza.mediation.vungle.CAVungleAds";
				break;
			case HUAWEIINTERSTITIAL:
			case HUAWEIBANNER:
			case HUAWEIREWARDED:
				adNetworkPath = "com.draviza.mediation.huawei.CAHuaweiInterstitial";
				break;
			case ADCOLONY:
			case ADCOLONYREWARDEDVIDEO:
			case ADCOLONYSTATICINTERSTITIAL:
				adNetworkPath = "com.draviza.mediation.adcolony.CAAdColonyInterstitial";
				break;
			case UNITYADS:
			case UNITYADSREWARDEDVIDEO:
			case UNITYADSBANNER:
			case UNITYADSSTATICINTERSTITIAL:
				adNetworkPath = "com.draviza.mediation.unityads.CAUnityAds";
				break;
			case APPLOVININTERSTITIAL:
			case APPLOVINBANNER:
			case APPLOVINREWARDEDVIDEO:
				adNetworkPath = "com.draviza.mediation.applovin.CAAppLovinInterstitial";
				break;
			case PANGLEREWARDED:
			case PANGLEBANNER:
			case PANGLEINTERSTITIAL:
				adNetworkPath = "com.draviza.mediation.pangle.CAPangleRewardedVideo";
				break;
			case MOPUBREWARDEDVIDEO:
			case MOPUBNATIVE:
			case MOPUBBANNER:
			case MOPUBINTERSTITIAL:
				adNetworkPath = "com.draviza.mediation.mopub.CAMopubInterstitial";
				break;
			case KIDOZREWARDEDVIDEO:
			case KIDOZBANNER:
			case KIDOZINTERSTITIAL:
				adNetworkPath = "com.draviza.mediation.kidoz.CAKidozInterstitial";
				break;
			case STARTAPPREWARDEDVIDEO:
			case STARTAPPNATIVE:
			case STARTAPPBANNER:
			case STARTAPPINTERSTITIAL:
				adNetworkPath = "com.draviza.mediation.startapp.CAStartAppInterstitial";
				break;
			case FACEBOOKNATIVE:
			case FACEBOOKREWARDEDVIDEO:
			case FACEBOOKBANNER:
			case FACEBOOKINTERSTITIAL:
				adNetworkPath = "com.draviza.mediation.facebook.CAFacebookInterstitial";
				break;
			case POLLFISHREWARDED:
				adNetworkPath = "com.draviza.mediation.pollfish.CAPollfishRewarded";
				break;
			case TAPJOYADS:
			case TAPJOYREWARDED:
				adNetworkPath = "com.draviza.mediation.tapjoy.CATapJoyAds";
				break;
			case SUPERSONICREWARDEDVIDEO:
			case SUPERSONICOFFERWALL:
			case SUPERSONICINTERSTITIAL:
			case IRONSOURCEBANNER:
				adNetworkPath = "com.draviza.mediation.ironsource.CASupersonicInterstitial";
				break;
			case ADMOBREWARDEDINTERSTITIAL:
			case ADMOBINTERSTITIAL:
			case ADMOBREWARDEDVIDEO:
			case ADMOBBANNER:
			case ADMOBNATIVEAD:
			case ADMOBSTATICINTERSTITIAL:
			case ADMOBAPPOPENAD:
		        adNetworkPath = "com.draviza.mediation.admob.CAAdmobInterstitial";
			break;
		}
		if(adNetworkPath != null)
		{
			Class<?> myClass;
			try
			{
				// Loading by name means a network whose adapter class is not on the classpath just
				// produces ClassNotFoundException and is skipped.
				myClass = Class.forName(adNetworkPath);
				// newInstance needs an accessible no-argument constructor. Otherwise
				// IllegalAccessException or InstantiationException is logged and null is returned.
				adNetworkInstance = (AdNetwork) myClass.newInstance();
			} 
			catch (ClassNotFoundException e) 
			{
				Log.d("ConfigureTask", LogMessageBuilder.startBuilder("getAdNetworkInstanceFromString...").append(e.getMessage()).toString());

			} catch (IllegalAccessException e)
			{
				Log.d("ConfigureTask", LogMessageBuilder.startBuilder("getAdNetworkInstanceFromString...").append(e.getMessage()).toString());

			} catch (InstantiationException e)
			{
				Log.d("ConfigureTask", LogMessageBuilder.startBuilder("getAdNetworkInstanceFromString...").append(e.getMessage()).toString());
			}
		}
		return adNetworkInstance;
	}

	/**
	 * Wraps the callback weakly each time; a later call replaces the earlier target.
	 */
	public void setUiThreadCallback(UiThreadCallback callback) {
		this.uiThreadCallbackRef = new WeakReference<>(callback);
	}

}
