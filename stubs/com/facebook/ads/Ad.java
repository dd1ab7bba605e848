// Stand-in for the Facebook Audience Network SDK (not served here): marker type of all ads.
package com.facebook.ads;

public interface Ad {
}
