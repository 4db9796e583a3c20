/**
 * Callback that takes one received message as a single string.
 */
public interface ReceiverInterface {
	public void received(String messageString);
}
