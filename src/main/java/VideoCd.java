/**
 * Video CD whose size follows its duration: setDuration stores minutes above zero and sets the
 * inherited size to ten times them, while its own public setSize does nothing.
 */
public class VideoCd extends Cd{
	private int duration;
	public VideoCd(String title,int minutes){
	super(title,minutes*10);
	setDuration(minutes);
	}
	public void setSize(int size){}
	public void setDuration(int duration){
		if (duration>0){
			this.duration=duration;
		super.setSize(duration*10);
		}
}	
public int getDuration(){return this.duration;}
public String toString(){
	return (new String ("Video CD "+super.toString()+" "+duration+" min"));
}
}
