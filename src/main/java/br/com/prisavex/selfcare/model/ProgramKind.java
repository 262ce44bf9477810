/*
 * Maps program kind strings to constants, ignoring case and falling back to PROGRAM for unknown or
 * null text; for example, "SERIE" gives SERIE.
 */
package br.com.prisavex.selfcare.model;

public enum ProgramKind
{
	MOVIE  ("movie"),
	SERIE  ("Serie"),
	PROGRAM("Program");

	private String value;

	ProgramKind(String value) { this.value = value; }

	public String getValue(){ return value; }

	public static ProgramKind fromString(String text)
	{
		for(ProgramKind programKind : ProgramKind.values())
		{
			if(programKind.value.equalsIgnoreCase(text))
			{
				return programKind;
			}
		}
		return PROGRAM;
	}
}
