package mono.android;

/** Stand-in for the .NET for Android runtime's IGCUserPeer: a Java object whose references the runtime holds. */
public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
