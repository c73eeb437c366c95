/*
 * Keeps one static instance per ad network and picks the next network to show by walking numbered
 * fallback positions. The three lifecycle methods forward activity events to each network that has
 * been created, skipping null fields, in the same fixed order. As an AdFallbackListener it tracks
 * fallbackIndex: resetFallbackIndex sets it back to 0, and loadNextFallbackNetwork advances it and
 * scans from there up to maxFallbackIndex for a network whose slot index matches. The chosen
 * network gets this manager as listener, is marked shown, and has its layout inflated into the
 * given parent view. All state is static, so every instance shares the same networks and index.
 */
package com.mivorio.dev260217.app250362;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements AdFallbackListener {
	/**
	 * Network fields stay null until a network is created; each lifecycle method checks for null
	 * before forwarding.
	 */
	private static FallbackAdNetworkZero networkZero;
	private static FallbackAdNetworkOne networkOne;
	
	/**
	 * Compile-time switch: while false, the LeadBolt branch of the scan cannot match, and
	 * maxFallbackIndex uses 0 as its first operand.
	 */
	private static final boolean leadBoltEnabled = false;
	private static final boolean flagB = false;
	
	private static FallbackAdNetworkTwo networkTwo;
	private static FallbackAdNetworkThree networkThree;
	/**
	 * Scan position assigned to the LeadBolt network; -1 matches no position, because the scan
	 * index is always at least 1.
	 */
	private static int leadBoltIndex = -1;
	private static LeadBoltAdNetwork leadBoltNetwork;
	/**
	 * Last fallback position tried: starts at 0, is set back to 0 by resetFallbackIndex, and rises
	 * by one on each loadNextFallbackNetwork call with a non-null parent.
	 */
	private static int fallbackIndex;
	
	private static FallbackAdNetworkFive networkFive;
	private static int indexD = -1;
	private static FallbackAdNetworkSix networkSix;
	private static int indexE = -1;
	private static FallbackAdNetworkSeven networkSeven;
	private static int indexF = -1;
	private static int indexG = 0;
	private static NullAdNetwork nullNetwork;
	private static int indexH = -1;
	private static FallbackAdNetworkEight networkEight;
    private static int indexI = -1;
    private static FallbackAdNetworkNine networkNine;
    private static int indexJ = -1;

	private static int indexK = -1;
	private static int indexL = -1;
	private static int indexM = -1;
	private static int indexN = -1;
	
	private static int indexO = -1;
	private static int indexP = -1;
	private static int indexQ = -1;
	private static int indexR = -1;
	
	private static int indexS = -1;
	private static int indexT = -1;
	private static int indexU = -1;
	private static int indexV = -1;
	private static int indexW = -1;
	private static int indexX = -1;

	private static boolean flagY = false;
	
	// Highest fallback index that gets tried.
	private static final int maxFallbackIndex = Math.max(leadBoltEnabled ? 1 : 0, 7);
	
	static void preloadNetworks() {
	}
	
    /**
     * Passes the activity to the onActivityResume of each network that has been created.
     */
    static void onActivityResume(Activity activity) {
    	if (AdFallbackManager.networkZero != null) {
    		AdFallbackManager.networkZero.onActivityResume(activity);
    	}
    	
    	if (AdFallbackManager.networkOne != null) {
    		networkOne.onActivityResume(activity);
    	}

    	if (networkTwo != null) {
    		networkTwo.onActivityResume(activity);
    	}
    	
    	if (networkThree != null) {
    		networkThree.onActivityResume(activity);
    	}
    	
    	if (leadBoltNetwork != null) {
    		leadBoltNetwork.onActivityResume(activity);
    	}

    	if (networkFive != null) {
    		networkFive.onActivityResume(activity);
    	}

    	if (networkSix != null) {
    		networkSix.onActivityResume(activity);
    	}

    	if (networkSeven != null) {
    		networkSeven.onActivityResume(activity);
    	}
    	
    	if (nullNetwork != null) {
    		nullNetwork.onActivityResume(activity);
    	}
    	
    	if (AdFallbackManager.networkEight != null) {
    		AdFallbackManager.networkEight.onActivityResume(activity);
    	}
    	
    	if (AdFallbackManager.networkNine != null) {
    		AdFallbackManager.networkNine.onActivityResume(activity);
    	}
	}

    /**
     * Passes the activity to each created network's onActivityStart hook, in the same order as the
     * other lifecycle methods.
     */
    static void onActivityCreate(Activity activity) {
		if (AdFallbackManager.networkZero != null) {
			AdFallbackManager.networkZero.onActivityStart(activity);
		}
		
		if (AdFallbackManager.networkOne != null) {
			AdFallbackManager.networkOne.onActivityStart(activity);
		}
		
		if (AdFallbackManager.networkTwo != null) {
			AdFallbackManager.networkTwo.onActivityStart(activity);
		}
		
		if (AdFallbackManager.networkThree != null) {
			networkThree.onActivityStart(activity);
		}
		
		if (leadBoltNetwork != null) {
			leadBoltNetwork.onActivityStart(activity);
		}
		
		if (networkFive != null) {
			networkFive.onActivityStart(activity);
		}
		
		if (networkSix != null) {
			networkSix.onActivityStart(activity);
		}
		
		if (networkSeven != null) {
			networkSeven.onActivityStart(activity);
		}
		
		if (nullNetwork != null) {
			nullNetwork.onActivityStart(activity);
		}
		
		if (AdFallbackManager.networkEight != null) {
			networkEight.onActivityStart(activity);
		}
		
		if (AdFallbackManager.networkNine != null) {
			networkNine.onActivityStart(activity);
		}
    }

    /**
     * Passes the activity to each created network's onActivityDestroy; the fields are not cleared
     * here, so later calls reach the same instances.
     */
    static void onActivityDestroy(Activity activity) {
    	if (AdFallbackManager.networkZero != null) {
    		AdFallbackManager.networkZero.onActivityDestroy(activity);
    	}
    	
    	if (AdFallbackManager.networkOne != null) {
    		networkOne.onActivityDestroy(activity);
    	}

    	if (networkTwo != null) {
    		networkTwo.onActivityDestroy(activity);
    	}
    	
    	if (networkThree != null) {
    		networkThree.onActivityDestroy(activity);
    	}
    	
    	if (leadBoltNetwork != null) {
    		leadBoltNetwork.onActivityDestroy(activity);
    	}
    	
    	if (networkFive != null) {
    		networkFive.onActivityDestroy(activity);
    	}
    	
    	if (networkSix != null) {
    		networkSix.onActivityDestroy(activity);
    	}
    	
    	if (networkSeven != null) {
    		networkSeven.onActivityDestroy(activity);
    	}
    	
    	if (nullNetwork != null) {
    		nullNetwork.onActivityDestroy(activity);
    	}
    	
    	if (AdFallbackManager.networkEight != null) {
    		AdFallbackManager.networkEight.onActivityDestroy(activity);
    	}
    	
    	if (AdFallbackManager.networkNine != null) {
    		AdFallbackManager.networkNine.onActivityDestroy(activity);
    	}
    }
	
    static void clearNetworkRefs() {
		if (AdFallbackManager.networkZero != null) {
			FallbackAdNetworkZero network = AdFallbackManager.networkZero;
		}
		if (AdFallbackManager.networkOne != null) {
			FallbackAdNetworkOne network = AdFallbackManager.networkOne;
		}
		if (AdFallbackManager.networkTwo != null) {
			FallbackAdNetworkTwo network = AdFallbackManager.networkTwo;
		}
		if (AdFallbackManager.networkThree != null) {
			FallbackAdNetworkThree network = AdFallbackManager.networkThree;
		}
		if (leadBoltNetwork != null) {
			LeadBoltAdNetwork network = leadBoltNetwork;
		}
		if (AdFallbackManager.networkFive != null) {
			FallbackAdNetworkFive network = AdFallbackManager.networkFive;
		}
		if (AdFallbackManager.networkSix != null) {
			FallbackAdNetworkSix network = AdFallbackManager.networkSix;
		}
		if (AdFallbackManager.networkSeven != null) {
			FallbackAdNetworkSeven network = AdFallbackManager.networkSeven;
		}
		if (nullNetwork != null) {
			NullAdNetwork network = nullNetwork;
		}
		
		if (AdFallbackManager.networkEight != null) {
			FallbackAdNetworkEight network = AdFallbackManager.networkEight;
		}
		
		if (AdFallbackManager.networkNine != null) {
			FallbackAdNetworkNine network = AdFallbackManager.networkNine;
		}
    }
    
	/**
	 * After a reset, the next loadNextFallbackNetwork scan starts at position 1.
	 */
	@Override
	public final void resetFallbackIndex() {
		fallbackIndex = 0;
	}

	/**
	 * Does nothing when parentView is null, and fallbackIndex stays unchanged. Example: after a
	 * reset, fallbackIndex becomes 1 and positions 1 through 7 are scanned; the first match stops
	 * the loop.
	 */
	@Override
	public final void loadNextFallbackNetwork(View parentView) {
		if (parentView != null) {
			// Increment index to load the NEXT network.
			++fallbackIndex;
			
			// fallbackIndex has already advanced and keeps its new value even when no network
			// matches, so repeated calls move further along until a reset; once it passes
			// maxFallbackIndex the loop body no longer runs.
			AdNetwork adNetwork = null;
			// We choose an AdNetwork to show.
			for (int ii = fallbackIndex; ii <= maxFallbackIndex; ++ii) {
				// A position is taken only when the LeadBolt switch is on and ii equals leadBoltIndex.
				if (leadBoltEnabled && ii == leadBoltIndex) {
					if (leadBoltNetwork == null) {
						// Created on first selection and kept in the static field, so later
						// selections and lifecycle calls use the same instance.
						leadBoltNetwork = new LeadBoltAdNetwork();
					}

					adNetwork = leadBoltNetwork;
					break;
				} 
			}
			
			// The manager registers itself as the network's listener and flags it as shown before
			// its view is built.
			if (adNetwork != null) {
				adNetwork.listener = this;
				adNetwork.shown = true;
			}
			
			if (adNetwork != null) {
				// AdViewUtils inflates the network's layout resource against parentView;
				// onViewAdded receives the view only when one comes back.
				View containedView = AdViewUtils.inflateAdView(parentView, adNetwork.getLayoutResId());
				
				if (containedView != null) {
					adNetwork.onViewAdded(containedView);
				}
			}
		}
	}
}
