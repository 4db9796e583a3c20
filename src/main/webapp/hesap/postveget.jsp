<%-- NetCalc posts carpan1 and carpan2 here; GET takes them too. The answer is their product. --%>
<%= Integer.parseInt(request.getParameter("carpan1")) * Integer.parseInt(request.getParameter("carpan2")) %>
