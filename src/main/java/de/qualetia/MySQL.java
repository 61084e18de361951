/*
 * Wraps one JDBC connection to a MySQL server on port 3306, opened in the constructor. SQL strings
 * run on it as given: update for statements, query for result sets.
 */
package de.qualetia;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MySQL {

	private Connection con;

	public MySQL(String host, String database, String user, String password) {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":3306/" + database, user, password);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void update(String qry) {
		try {
			con.createStatement().executeUpdate(qry);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public ResultSet query(String qry) {
		try {
			return con.createStatement().executeQuery(qry);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// A failed query prints its trace and gives null.
		return null;
	}
}
