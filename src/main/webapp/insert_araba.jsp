<%@ page import="java.util.Vector,org.owasp.encoder.Encode" %>
<jsp:useBean id="araba" class="com.brimezo.InsertArabaBean" scope="session"/>
<jsp:useBean id="sorgu" class="com.brimezo.QueryBean" scope="session"/>
<jsp:setProperty name="araba" property="*"/>
<html>
<head><title>Araba Ekle</title></head>
<body>
<% if (request.getParameter("model_id") != null) {
     sorgu.setQuery(araba.getQuery());
     sorgu.setValues(araba.getValues());
     sorgu.executeQuery();
     if (sorgu.getError().equals("")) { %>
<p>Eklenen satir sayisi: <%= sorgu.getRowCount() %></p>
<%   } else { %>
<p><%= Encode.forHtmlContent(sorgu.getError()) %></p>
<%   }
   } %>
<form method="POST" action="insert_araba.jsp">
Model <select name="model_id">
<% Vector modeller = araba.getModel();
   for (int i = 0; i < modeller.size(); i++) { String[] m = (String[]) modeller.elementAt(i); %>
<option value="<%= m[0] %>"><%= m[1] %></option>
<% } %>
</select><br>
Galeri <select name="galeri_id">
<% Vector galeriler = araba.getGaleri();
   for (int i = 0; i < galeriler.size(); i++) { String[] g = (String[]) galeriler.elementAt(i); %>
<option value="<%= g[0] %>"><%= g[1] %></option>
<% } %>
</select><br>
Uretim <input type="text" name="uretim"><br>
Km <input type="text" name="km"><br>
Fiyat <input type="text" name="fiyat"><br>
Birim <input type="text" name="birim" value="DM"><br>
Renk <input type="text" name="renk"><br>
<input type="submit" value="Ekle">
</form>
</body>
</html>
