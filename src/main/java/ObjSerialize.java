/*
 * Writes this object to a file with Java serialization, then reads it back into a new instance and
 * prints the id before and after. serializeSelf must run first so the file exists. It replaces the
 * starting id 10 with a random int, which the copy read back should show. Either step prints its
 * exception and goes on.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Random;

public class ObjSerialize implements Serializable {
  private int myObjID = 10;
  public static final String FILENAME="ObjectTest.out";
  
  public static void main(String[] args) {
    ObjSerialize os=new ObjSerialize();
    os.serializeSelf();
    os.deserializeSelf();    
  }
  
  public void serializeSelf() {
    myObjID = new Random().nextInt();
    System.out.println("Serializing object "+myObjID+"...");
    try { 
      FileOutputStream fout=new     
        FileOutputStream(ObjSerialize.FILENAME);
      ObjectOutputStream objOut=new 
        ObjectOutputStream(fout);
      objOut.writeObject(this);
      objOut.close();
    } catch (Exception ex) {
      System.out.println(" serializeSelf Exeption "+ex);
    }
    System.out.println("Serialization finished..."+myObjID);
  }
  
  public void deserializeSelf() {
    ObjSerialize otherObj = new ObjSerialize();
    try { 
      FileInputStream fin = new FileInputStream(ObjSerialize.FILENAME);
      ObjectInputStream objIn=new ObjectInputStream(fin);
      otherObj = (ObjSerialize)objIn.readObject();
      objIn.close();
    } catch (Exception ex) {
      System.out.println(" serializeSelf Exeption "+ex);
    }
    // If reading fails, otherObj stays the fresh instance, so 10 is printed.
    System.out.println("DeSerialization finished..."+otherObj.myObjID);
  }
}
