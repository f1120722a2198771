// Stand-in for the Xamarin.Android runtime: keeps each class's managed type and method lines.
package mono.android;

import java.util.*;

public class Runtime
{
	public static final Map<Class, String> managedTypes = new HashMap<> ();
	public static final Map<Class, List<String>> methods = new HashMap<> ();

	/**
	 * Only records the arguments in maps, unlike Xamarin.Android, where register is native and
	 * binds the methods.
	 */
	public static void register (String managedType, Class nativeClass, String methods)
	{
		managedTypes.put (nativeClass, managedType);
		Runtime.methods.put (nativeClass, Arrays.asList (methods.split ("\n")));
	}
}
