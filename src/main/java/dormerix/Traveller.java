/*
 * Serializable record of a traveller's name, surname, age and leave and arrive places, with a
 * case-insensitive equality check and a one-line text form.
 */
package dormerix;

import java.io.Serializable;

public class Traveller implements Serializable {

	private String name;
	private String surname;
    private String arrive;
    private String leave;
	private int age;
			
	public Traveller(String nameOfCus,String lastname,int year){
	 name=nameOfCus;
	 surname=lastname;
	 age=year;
	}

	public Traveller(String nameOfCus,String lastname,int year,String from,String to){
	 name=nameOfCus;
	 surname=lastname;
	 age=year;
	 leave=from;
	 arrive=to;
	}
	
	/**
	 * Names and places compare ignoring case, and ages compare exactly. A null leave or arrive
	 * matches only another null, so "ali" and "ALI" with all other fields equal count as equal.
	 */
	public boolean equals(Traveller other) {
		if (name.equalsIgnoreCase(other.getName())
			&& surname.equalsIgnoreCase(other.getSurname())
			&& age == other.getAge()
			&& (leave == null ? other.getLeave() == null : leave.equalsIgnoreCase(other.getLeave()))
			&& (arrive == null ? other.getArrive() == null : arrive.equalsIgnoreCase(other.getArrive())))
			return true;
		else
			return false;
	}

	public String toString() {
    // Null fields print as null: the three-argument constructor with A, B, 30 gives "Traveller: A
    // B (30) null-null".
    return new String(new StringBuffer( ).append("Traveller: ")
                                          .append(name).append(" ")
                                          .append(surname).append(" (")
                                          .append(age).append(") ")
                                          .append(leave).append("-") 
                                          .append(arrive));
	}

	public String getName(){ return this.name;}
	public void setName(String nameOfCus){ name=nameOfCus;}
	
	public String getSurname(){ return this.surname;}
	public void setSurname(String surnameOfCus){ surname=surnameOfCus;}
	
	public int getAge(){ return this.age;}
	public void setAge(int ageOfCus){
		// Zero or negative ages are ignored and the old age is kept; the constructors do not apply
		// this check.
		if(ageOfCus>0)
			age=ageOfCus;
	}

	public String getLeave(){ return this.leave;}
	public void setLeave(String from){ leave=from;}
	
	public String getArrive(){ return this.arrive;}
	public void setArrive(String to){arrive=to;}
	
}
/* end of Traveller.java file*/
