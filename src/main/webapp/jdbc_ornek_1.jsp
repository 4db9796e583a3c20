<%@ page import="java.sql.ResultSet,java.sql.ResultSetMetaData,org.owasp.encoder.Encode" %>
<jsp:useBean id="sorgu" class="com.brimezo.QueryBean" scope="session"/>
<%
  String query = request.getParameter("query");
  if (query == null) query = "SELECT * FROM galeri";
  sorgu.setQuery(query);
  sorgu.executeQuery();
%>
<html>
<head><title>JDBC Ornek 1</title></head>
<body>
<p><%= Encode.forHtmlContent(query) %></p>
<% if (!sorgu.getError().equals("")) { %>
<p><%= Encode.forHtmlContent(sorgu.getError()) %></p>
<% } else if (sorgu.isSELECT()) {
     ResultSet rs = sorgu.getResultSet();
     ResultSetMetaData rsmd = sorgu.getResultSetMetaData(); %>
<table border="1">
<tr><% for (int i = 1; i <= rsmd.getColumnCount(); i++) { %><th><%= Encode.forHtmlContent(rsmd.getColumnLabel(i)) %></th><% } %></tr>
<% while (rs.next()) { %>
<tr><% for (int i = 1; i <= rsmd.getColumnCount(); i++) { %><td><%= Encode.forHtmlContent(rs.getString(i)) %></td><% } %></tr>
<% } %>
</table>
<% } else { %>
<p>Degisen satir sayisi: <%= sorgu.getRowCount() %></p>
<% } %>
<table border="1"><%= sorgu.getSampleQueries() %></table>
</body>
</html>
