/*
 * Java-side peer of a Mono managed barcode decode callback. The static block registers this class
 * with the Mono runtime. onDecodeComplete then passes each BarcodeEntity to the native
 * n_onDecodeComplete, which the runtime binds to the managed handler named in __md_methods.
 */
package renrevik;

public class HardwareBarcodeScanner_DecodeCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.rscja.barcode.BarcodeDecoder.DecodeCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDecodeComplete:(Lcom/rscja/deviceapi/entity/BarcodeEntity;)V:GetOnDecodeComplete_Lcom_rscja_deviceapi_entity_BarcodeEntity_Handler:Com.Rscja.Barcode.BarcodeDecoder/IDecodeCallbackInvoker, Maui_Android_DeviceAPI\n" +
			"";
		mono.android.Runtime.register ("BristolMapsScanner.HardwareBarcodeScanner+DecodeCallback, BristolMapsScanner", HardwareBarcodeScanner_DecodeCallback.class, __md_methods);
	}


	public HardwareBarcodeScanner_DecodeCallback ()
	{
		super ();
		// Activation of the managed object runs only when the instance is exactly this class; a
		// subclass instance skips it here.
		if (getClass () == HardwareBarcodeScanner_DecodeCallback.class) {
			mono.android.TypeManager.Activate ("BristolMapsScanner.HardwareBarcodeScanner+DecodeCallback, BristolMapsScanner", "", this, new java.lang.Object[] {  });
		}
	}


	public void onDecodeComplete (com.rscja.deviceapi.entity.BarcodeEntity p0)
	{
		n_onDecodeComplete (p0);
	}

	private native void n_onDecodeComplete (com.rscja.deviceapi.entity.BarcodeEntity p0);

	/**
	 * Holds objects passed to monodroidAddReference and keeps them reachable from Java until
	 * monodroidClearReferences empties it. It is created on the first add.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
