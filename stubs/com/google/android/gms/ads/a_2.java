// Stand-in for the ad SDK's ad listener: the project's listeners override a(), "an ad has loaded".
package com.google.android.gms.ads;

public class a_2 {
    public void a() {
    }
}
