/*
 * RMI stub that only passes the given remote reference up to RemoteStub and adds no remote
 * methods.
 */
import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Journey sinifi icin RMI stub sinifi.
 */
public final class Journey_Stub
    extends RemoteStub
    implements Remote
{
    private static final long serialVersionUID = 2;

    public Journey_Stub(RemoteRef ref)
    {
        super(ref);
    }
}
