/*
 * Java-side Activity peer whose onCreate is implemented natively by the Mono runtime, with a list
 * that keeps objects reachable for the runtime.
 */
package miterel;

public class limitler
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry names a native method, its JNI signature and its managed handler, one per
		// line.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("ElitMobile.limitler, ElitMobile", limitler.class, __md_methods);
	}


	public limitler ()
	{
		super ();
		// Only an exact instance activates the managed type here, so subclasses can do their own
		// activation.
		if (getClass () == limitler.class) {
			mono.android.TypeManager.Activate ("ElitMobile.limitler, ElitMobile", "", this, new java.lang.Object[] {  });
		}
	}


	@Override
	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily on first use.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
