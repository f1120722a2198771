/*
 * Creates the limitler activity under Robolectric and checks that the base onCreate ran (mCalled).
 * It also checks that the type registered with Runtime matches the peer type recorded by
 * TypeManager, and that adding and clearing references fills and empties refList.
 */
package miterel;

import static org.junit.Assert.*;

import java.util.List;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith (RobolectricTestRunner.class)
public class limitlerTest
{
	@Test
	public void startsThroughTheRuntime ()
	{
		limitler activity = Robolectric.buildActivity (limitler.class).create (new android.os.Bundle ()).get ();
		assertTrue (ReflectionHelpers.<Boolean>getField (activity, "mCalled"));
		assertEquals (Runtime.managedTypes.get (limitler.class), TypeManager.peers.get (activity));

		activity.monodroidClearReferences ();
		Object reference = new Object ();
		activity.monodroidAddReference (reference);
		List<?> references = ReflectionHelpers.getField (activity, "refList");
		assertEquals (List.of (reference), references);
		activity.monodroidClearReferences ();
		// references is the list object read earlier, so this passes only if clearing empties that
		// same list rather than replacing it.
		assertTrue (references.isEmpty ());
	}
}
