<jsp:useBean id="calc" class="com.brimezo.CalcBean"/>
<jsp:setProperty name="calc" property="*"/>
<html>
<head><title>Ust Hesaplama</title></head>
<body>
<form method="POST" action="calcbean.jsp">
Sayi <input type="text" name="sayi" value="<jsp:getProperty name="calc" property="sayi"/>">
Ust <input type="text" name="ust" value="<jsp:getProperty name="calc" property="ust"/>">
<input type="submit" value="Hesapla">
</form>
<jsp:getProperty name="calc" property="result"/>
</body>
</html>
