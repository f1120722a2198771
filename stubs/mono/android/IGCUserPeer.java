// Stand-in for the Xamarin.Android runtime: a Java peer whose references the GC bridge keeps.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
