// Stand-in for the Xamarin.Android runtime: binds n_onCreate as Runtime.register asked.
package mono.android;

import android.os.Bundle;
import org.robolectric.annotation.*;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements (className = "miterel.limitler", isInAndroidSdk = false)
public class ShadowLimitler extends org.robolectric.shadows.ShadowActivity
{
	@Implementation
	protected void n_onCreate (Bundle bundle)
	{
		if (!TypeManager.peers.containsKey (realActivity) || Runtime.methods.getOrDefault (realActivity.getClass (), java.util.List.of ()).stream ().noneMatch (l -> l.startsWith ("n_onCreate:")))
			throw new UnsatisfiedLinkError ("n_onCreate");
		// The managed OnCreate is not here: the handler is its base call.
		org.robolectric.shadow.api.Shadow.directlyOn (realActivity, android.app.Activity.class, "onCreate", ClassParameter.from (Bundle.class, bundle));
	}
}
