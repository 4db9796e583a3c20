/*
 * Swing window that sends SQL text to a remote database server found through the RMI registry and
 * shows the table it returns. The constructor looks up the server and builds a combo box of canned
 * query names, an editable query text area and a run button. It then runs the first canned query.
 * The combo box and the button both feed retrieve, which replaces the table panel's contents with
 * the server's answer. queryNames and queries are parallel arrays matched by index.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.Naming;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

public class RMITabloGostericisi extends JFrame {
	Connection myConn;
	JapConnection jc;
	JScrollPane scrollPane;
	JComboBox comboQuery;
	Statement stmt;
	Vector data;
	JPanel tablePanel,topPanel;
	Vector columnNames;
	String[] queries,queryNames;
	JTextArea sorgu;
	JLabel status;
	String host = "localhost";
	/**
	 * Remote stub set in the constructor; it stays null if the lookup fails, and every retrieve
	 * call goes through it.
	 */
	TGInterface RMIDBServer;

/***********************************************************************/	
	public RMITabloGostericisi() {
		super("JAP Tablo Gosterici");
		Container contentPane = getContentPane();
		// look up the remote database server in the RMI registry
		try {
			// With host "localhost" the name becomes //localhost/DBserver, which is the registry
			// on the default port of this machine.
			String registryName = "//"+host+"/"+"DBserver";
			RMIDBServer = (TGInterface) Naming.lookup(registryName);
		}
		catch (Exception e) { 
			System.out.println("RMI registry'e DBserver icin ulasilamadi");
			System.out.println(e);
			// Returning here leaves the frame with no components, and main still packs and shows
			// it.
			return;
		}
		tablePanel = new JPanel();
		tablePanel.setLayout(new BorderLayout());
		tablePanel.setBorder(BorderFactory.createRaisedBevelBorder());

		// assign the queries to the Combo Box elements 
		queryNames = getQueryNames();
		// The two arrays are parallel: the combo index picks the SQL at the same position, so a
		// new query must be added to both at the same index.
		queries = getQueries();
		comboQuery = new JComboBox(queryNames);
		comboQuery.setFont(new Font("Dialog",Font.BOLD,14));
		comboQuery.setBorder(BorderFactory.createRaisedBevelBorder());
		comboQuery.setSelectedIndex(0);
		// Registered after setSelectedIndex(0), so setting the initial selection fires no event
		// while sorgu is still null.
		comboQuery.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				int queryNo = comboQuery.getSelectedIndex();
				retrieve(queries[queryNo]);
				// Each selection runs the query at once, then copies its text into sorgu so it can
				// be edited and rerun with the button.
				sorgu.setText(queries[queryNo]);
			}
		});
		
		sorgu = new JTextArea(queries[0]);
		sorgu.setRows(3);
		sorgu.setBorder(BorderFactory.createRaisedBevelBorder());
		sorgu.setFont(new Font("Dialog",Font.BOLD,14));
		JScrollPane spQuery = new JScrollPane(sorgu,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		sorgu.setLineWrap(true);
		JButton execute = new JButton("Calistir");
		execute.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent actionEvent){
				// Runs whatever is in the text area, so hand-edited SQL is sent as it stands.
				retrieve(sorgu.getText());
			}
		});

		topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());
		topPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		topPanel.add(comboQuery,BorderLayout.NORTH);
		topPanel.add(execute,BorderLayout.EAST);
		topPanel.add(spQuery,BorderLayout.CENTER);

		status = new JLabel("JAP Tablo Gostericisi ver1.0        Tasarim:Karaca");
		status.setBorder(BorderFactory.createRaisedBevelBorder());
		status.setFont(new Font("Dialog",Font.BOLD,14));
						
		contentPane.add(topPanel,BorderLayout.NORTH);
		contentPane.add(tablePanel,BorderLayout.CENTER);
		contentPane.add(status,BorderLayout.SOUTH);
		
		// Fills the table at start-up with the first canned query, which matches the text already
		// placed in sorgu.
		retrieve(queries[0]);
	}

/***********************************************************************/
	public void retrieve(String query) {
		try{
			System.out.print("Sorgu RMI Database Server'a gonderildi...");
			// the remote server runs the query and returns the result table
			JTable table = RMIDBServer.query(query);
			System.out.println("Cevap alindi.");
			tablePanel.removeAll();
			scrollPane = new JScrollPane(table);
			tablePanel.add(scrollPane,BorderLayout.CENTER);
			// revalidate makes the layout pick up the new scroll pane; without it the swapped
			// component may not appear.
			tablePanel.revalidate();
		}
		catch (Exception e) {
			System.err.println("Hata olustu. Ayrintili Bilgi:\n"+e);
		}
	}//end of retrieve

/***********************************************************************/
	public String[] getQueryNames(){
		// Labels shown in the combo box, one per entry of getQueries and in the same order.
		String[] queryNames = {	"galeri Tablosu",
								"model Tablosu",
								"araba Tablosu",
								"Istanbul'da bulunan Galeriler",
								"Istanbul'da bulunan ve ismi S ile baslayan Galeriler",
								"Araba tablosunu \u00f6nce uretim'e gore artan sonra km'ye g\u00f6re azalan",
								"Satillk Araba Bilgileri",
								"Motor hacmi kucuk oldugu halde yakit tuketimi fazla olanlar",
								"Mark uzerinden satilan arabalara 20% zam uygula",
								"Mark -> TL ye cevir 1 DM = 800.000 TL" };
		return queryNames;
	}

/***********************************************************************/
	public String[] getQueries(){
		// The sixth query sorts by uretim ascending, then by km descending among cars with the
		// same uretim. The eighth joins model with itself to list pairs where the first has a
		// smaller motorcc yet a larger yakit. The last two change data: a fiyat of 10000 with
		// birim 'DM' becomes 12000 under the ninth, or 8000 with birim 'milyon TL' under the
		// tenth, which matches 10000 DM times 800,000 TL giving 8,000 million TL.
		String[] queries = {	"SELECT * FROM galeri",
								"SELECT * FROM model",
								"SELECT * FROM araba",
								"SELECT * FROM galeri WHERE sehir='Istanbul'",
								"SELECT  isim AS 'Galeri ismi', concat(sehir,', ',telefon) AS 'bilgi'" +
								"FROM galeri " +
								"WHERE sehir='Istanbul' " +
								"AND isim LIKE 'S%'",
								"SELECT * FROM araba ORDER BY uretim,km DESC",
								"SELECT marka,model,motorcc,uretim,km,renk,concat(fiyat,' ',birim) AS fiyat " +
								"FROM araba a,model m " +
								"WHERE a.model_id=m.id",
								"SELECT m1.marka,m1.model,m1.motorcc,m1.yakit,m2.marka,m2.model,m2.motorcc,m2.yakit " +
								"FROM model m1,model m2 " +
								"WHERE m1.motorcc<m2.motorcc " +
								"AND m1.yakit>m2.yakit",
								"UPDATE araba SET fiyat = fiyat * 1.2 WHERE birim = 'DM'",
								"UPDATE araba SET fiyat = fiyat * 0.8,birim = 'milyon TL' WHERE birim = 'DM'"};
		return queries;
	}

/***********************************************************************/
	public static void main(String[] args) {
		RMITabloGostericisi pencere = new RMITabloGostericisi();
		// pack sizes the frame to its components' preferred sizes before it is shown.
		pencere.pack();
		pencere.setVisible(true);
	}

/***********************************************************************/
}//end of RMITabloGostericisi
/***********************************************************************/
