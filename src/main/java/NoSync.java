public class NoSync {
	
	 	long x=0;
	    /** Artirma islemini gerceklestiriyoruz */
	    public void increment() {
	    	// x++ reads, adds and writes in separate steps. With ten threads, updates are lost, so
	    	// the total usually ends below 10 × 1000000 = 10000000.
	    	x++;
	    }
	    
    public NoSync() {
        /* Artirma islemini yapacak 10 adet thread nesnesi */
        IncrementThread[] threads = new IncrementThread[10];
        /* Tek tek thread nesnelerimizi olusturduk */
        for(int x=0;x<10;x++) 
            threads[x] = new IncrementThread(this);
        /* Tek tek threadlerimizi baslattik */
        for(int x=0;x<10;x++) 
            threads[x].start();
    }
    public static void main(String[] args) {
        /* Nosync sinifinin nesnesini olustur.
           Cunku Artirma islemini o gerceklestirecek */
        new NoSync();
    }
    
    /**
     * Static nested class, so the counter owner is passed in.
     */
    static class IncrementThread extends Thread {
        private final NoSync owner; // sayaci tutan ortak nesne
    
        IncrementThread(NoSync sync) {
            owner = sync;
        }
        
        public void run() {        
            /* Simdi thread nesnelerimiz senkronizasyonsuz
               ve ayni obje uzere islem yaptigi iin
               problemlerle karsilassaz... Nasil mi ? */        
            for(int i = 0; i < 1000000; i++) {
                owner.increment(); /* Her thread 1 milyon kere artirma yapmaya calisiyor */ 
            }            
            // Each thread prints when it finishes. Earlier lines show partial totals.
            System.out.println("x:"+owner.x);
        }
    }
}
