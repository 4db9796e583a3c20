/* What would be the output of the program:

linux-> java Reference

*/
public class Reference {
 public static void main(String[] args){
  int myAge=15;
  // int is copied by value, so yourAge stays 15 after myAge becomes 30.
  int yourAge=myAge;
  System.out.println("myAge: "+myAge+" yourAge: "+yourAge);
  myAge=30;
  System.out.println("myAge: "+myAge+" yourAge: "+yourAge);
  FMRadio myRadio=new FMRadio();
  myRadio.setFrequency(105.3);
  myRadio.IncrementVolume();
  System.out.println("myRadio "+myRadio.toString());
  // Both variables now refer to one FMRadio object, so the increment through yourRadio shows in
  // both prints.
  FMRadio yourRadio=myRadio;
  yourRadio.IncrementVolume();
  System.out.println("myRadio   "+myRadio.toString());
  System.out.println("yourRadio "+yourRadio.toString());
 }//end of main method
}//end of Reference
