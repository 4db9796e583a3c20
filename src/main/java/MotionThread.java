import java.awt.event.MouseEvent;

import javax.swing.JLabel;

public class MotionThread extends Thread  {
	
	MouseEvent e;
	
	/* Hareket ettirdigimiz obje */
	JLabel selected;
	
	/* Thread uygulamamizin sahibi. Repaint yapilacak alan icin */
	ThreadDemo td;
	
	/* Threadimizi duraklatmak icin */
	volatile boolean isPause = false;
	
	/* Threadimizi tamamen sonlandirmak icin */
	volatile boolean isStop = false;
	
	public MotionThread(JLabel s, ThreadDemo t)
	{ 
		selected = s;
		td = t;
	}
	
	public void kill(){ isStop = true; }
	public void pause(boolean p){ isPause = p; }
	public void run(){
		/* 1 ile 5 arasinda rastgele bir hiz secelim */	
		int dx = (int) (5*Math.random()+1); 
		int dy= (int) (5*Math.random()+1);
		while(isStop == false)
		{
			/* Eger pause edilmisse */
			while( isPause == true)
				td.lock(); /* Duraklatildigi surece ThreadDemo uzerinde bekle */
			// Bounces inside a 600 by 600 area by reversing direction once an edge is passed.
			if(selected.getX() + selected.getWidth() > 600 || selected.getX() < 0)
				dx = -dx;
			if(selected.getY() + selected.getHeight() > 600 || selected.getY() < 0)
				dy = -dy;
			selected.setBounds(selected.getX()+dx, selected.getY()+dy, 
	                           selected.getWidth(), selected.getHeight());		
	        td.repaint();
	        // About 8 ms per step.
	        try { Thread.sleep(8); } catch(Exception re) {}
	    }
	}
}
