<jsp:useBean id="toplayici" class="com.brimezo.ToplayiciBean" scope="session"/>
<jsp:setProperty name="toplayici" property="sayi"/>
<html>
<head><title>Toplayici</title></head>
<body>
<p>Toplam: <jsp:getProperty name="toplayici" property="toplam"/></p>
<form method="POST" action="toplayici.jsp">
Sayi <input type="text" name="sayi">
<input type="submit" value="Ekle">
</form>
</body>
</html>
